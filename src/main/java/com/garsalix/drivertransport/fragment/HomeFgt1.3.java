package com.garsalix.drivertransport.fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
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
import com.garsalix.drivertransport.bean.SysUserTaskFindBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.marquee.LooperBean;
import com.garsalix.drivertransport.utils.marquee.LooperTextView;
import com.garsalix.drivertransport.view.ShowGridView;
import com.lzy.okgo.callback.StringCallback;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeFgt1 extends TwoBaseFgt {
    private String userId = "", channelId, contactPhone = "010-55501234";
    private SubCarApt subCarApt;
    private PopupWindow mPopWindow;
    @Bind(R.id.fg_home_ltv)
    LooperTextView fgHomeLtv;
    @Bind(R.id.fg_home_sgv_need_deal)
    ShowGridView fgHomeSgvNeedDeal;
    @Bind(R.id.fg_home_tv_show_all_task)
    TextView fgHomeTvShowAllTask;

    private NeedDealGVAdapter needDealGvAdapter;
    private List<SysUserTaskFindBean.RowsBean> userTaskList;
    private boolean isShowAllTask;

    ArrayList<OrgIdBean.RowsBean> orgidlist;
    ArrayList<CarBean.RowsBean> carList;


    public class NeedDealGVAdapter extends CommonAdapter<SysUserTaskFindBean.RowsBean> {
        private final List<SysUserTaskFindBean.RowsBean> mList;

        public NeedDealGVAdapter(Context context, List<SysUserTaskFindBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, SysUserTaskFindBean.RowsBean rowsBean, int position) {
            TextView tvTitle = (TextView) holder.getView(R.id.item_fg_home_tv_task);
            TextView tvTime = (TextView) holder.getView(R.id.item_fg_home_tv_time_task);
            tvTitle.setText(mList.get(position).getTaskDesc());
        }
    }

    /**
     * Only for channel "500118001" this shows a full-screen popup and returns true. For any other
     * channel, including a null or empty one, nothing is shown and it returns false.
     */
    private boolean isYCJT() {
        if (!TextUtils.isEmpty(channelId) && channelId.equals("500118001")) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.frg_popwindow_home1, null);
            // The last argument makes the popup focusable, so it takes key input and Back closes
            // it.
            mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            ImageView mImagePopwindow = view.findViewById(R.id.frg_home_popwindow_iv_image);
            ImageView mImagePopwindowClose = view.findViewById(R.id.frg_home_popwindow_iv_close);
            TextView mTvPopwindowPhone1 = view.findViewById(R.id.frg_home_popwindow_tv_phone_1);
            TextView mTvPopwindowPhone2 = view.findViewById(R.id.frg_home_popwindow_tv_phone_2);

            mTvPopwindowPhone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开拨号界面
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:01055505678");
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            mTvPopwindowPhone2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开拨号界面
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:01055501234");
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            mImagePopwindowClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });
            // The image in the layout must be a bitmap drawable, or this cast throws. The bitmap
            // is read once here, and every long press saves that same bitmap.
            BitmapDrawable drawable = (BitmapDrawable) mImagePopwindow.getDrawable();
            final Bitmap bitmap = drawable.getBitmap();
            mImagePopwindow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    FileUtil.saveImageToGallery(getContext(), bitmap);
                    showToast("保存相册成功");
                    return false;
                }
            });
            return true;
        }
        return false;
    }

    private void judgeData() {
        //白名单企业
        OkGoUtil.getInstance();
        // The request is tagged with this fragment so its pending calls can be cancelled by tag.
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "wx/specTWhiteOrg")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        OrgIdBean orgIdBean = JSON.parseObject(s, OrgIdBean.class);
                        List<OrgIdBean.RowsBean> orgIdList = orgIdBean.getRows();
                        // Replaces the whitelist rather than appending to it, so repeated loads
                        // leave no duplicates. On error the previous contents stay. orgidlist must
                        // already exist when the response arrives.
                        orgidlist.clear();
                        orgidlist.addAll(orgIdList);
                    }
                });

    }


    private void judgeIsShowBirthDayDg() {
        long creationDate = UserManger.getUserInfo().getData().getLastLoginDate();

        // Both dates are formatted to day precision, so only the calendar day counts. A last login
        // yesterday at 23:59 and today at 00:01 still differ.
        String selfBirth = HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd");
        String todayBirth = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        if (!todayBirth.equals(selfBirth)) {    //上次登录不是今天
            sysNoticePmptForT();
        }
        // Normal notices load on every call. Prompt notices load only on the first login of the
        // day.
        sysNoticeNormal();
    }

    private void modNoticeUserMark(int userMark) {
        Login login = new Login();
        // The last argument is the request code for this call. Keep it distinct from the other
        // codes used here, such as 8.
        login.modNoticUserMark(userMark, null, this, 22);
    }

    private List<HomeNewsListViewBean.RowsBean> newsListRowsBean;

    private void onStartMarceque() {
        // Views may only be touched on the main thread, so the marquee is set up through
        // runOnUiThread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fgHomeLtv.setTipList(looperBeans, 0);
                fgHomeLtv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tip index is used directly as an index into newsListRowsBean.
                        // looperBeans and newsListRowsBean must be in the same order and of the
                        // same length.
                        int nowTip = fgHomeLtv.getNowTip();
                        int sn = newsListRowsBean.get(nowTip).getSn();

                        int noticeSn = newsListRowsBean.get(nowTip).getNoticeSn();
                        int sendObject = newsListRowsBean.get(nowTip).getSendObject();
                        int viewMark = newsListRowsBean.get(nowTip).getViewMark();
                        int forceSignMark = newsListRowsBean.get(nowTip).getForceSignMark();
                        long creationDate = newsListRowsBean.get(nowTip).getCreationDate();
                        String dateStr = HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd HH:mm");
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", sn);
                        bundle.putInt("noticeSn", noticeSn);
                        bundle.putInt("sendObject", sendObject);
                        bundle.putInt("viewMark", viewMark);
                        bundle.putInt("forceSignMark", forceSignMark);
                        bundle.putString("creatime", dateStr);
                        startActivity(NoticeItemActivity.class, bundle);
                    }
                });
            }
        });
    }


    /**
     * Codes 0, 2, 3 and 4 each show a blocking message and return false. Any other code returns
     * true, and the caller may go on.
     */
    private boolean orgStatus(int code, String orgName) {
        if (code == 0) {
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '是无效状态，请联系管理员或者平台管理员（" + contactPhone + "）");
        } else if (code == 2) {
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '是待审核状态，请联系管理员或者平台管理员（" + contactPhone + "）");
        } else if (code == 3) {
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '还未审核通过，请联系管理员或者平台管理员（" + contactPhone + "）");
        } else if (code == 4) {
            HelpUtil.showTiShiDialog(getActivity(), "您 '" + orgName + " '“余额”或者“学时”不足，请联系企业管理员/平台管理员（" + contactPhone + "）,或者下拉刷新重试");
        } else {
            return true;
        }
        return false;
    }


    private void plateNumber(String orgIds, String orgNames) {
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if (data == null) return;
        // This local userId hides the field of the same name. The vehicle query always uses the
        // logged-in user's id.
        String userId = data.getUserId();
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CarBean carBean = JSON.parseObject(s, CarBean.class);
                        List<CarBean.RowsBean> rows = carBean.getRows();
                        if (rows.size() == 0) {
                            HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                            return;
                        } else {

                            // carList is shared with plateNumbermaintenance. Whichever response
                            // arrives last decides its contents.
                            carList.clear();
                            for (int i = 0; i < rows.size(); i++) {
                                // Only vehicles bound to the given organisation are kept. Every
                                // row needs a non-null orgId, or equals throws.
                                if (rows.get(i).getOrgId().equals(orgIds)) {
                                    carList.add(rows.get(i));
                                }
                            }
                            if (carList.size() == 0) {
                                HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                                return;
                            } else {
                                subCarApt = new SubCarApt(getActivity(), carList, R.layout.frg_subcar_item);
                                if (subCarApt == null || subCarApt.getCount() == 0) {
                                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                                    return;
                                } else if (subCarApt.getCount() == 1) {
                                    String vid = carList.get(0).getVid();
                                    String plateNo = carList.get(0).getPlateNo();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vid", vid);
                                    bundle.putString("plateNo", plateNo);
                                    // This page receives both vid and plateNo. MaintenanceActivity
                                    // below receives only vid.
                                    startActivity(TwoLevelMaintenanceActivity.class, bundle);
                                } else {
                                    showPlatoPopwindow();
                                }
                            }
                        }
                    }
                });
    }

    private void plateNumbermaintenance(String orgIds, String orgNames) {
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if (data == null) return;
        String userId = data.getUserId();
        OkGoUtil.getInstance();
        // Same lookup and filtering as plateNumber, but this one leads to MaintenanceActivity and
        // its own picker popup.
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CarBean carBean = JSON.parseObject(s, CarBean.class);
                        List<CarBean.RowsBean> rows = carBean.getRows();
                        if (rows.size() == 0) {
                            HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                            return;
                        } else {

                            carList.clear();
                            for (int i = 0; i < rows.size(); i++) {
                                // Keeps only vehicles of the given organisation, as in
                                // plateNumber. The orgId of each row must not be null.
                                if (rows.get(i).getOrgId().equals(orgIds)) {
                                    carList.add(rows.get(i));
                                }
                            }
                            if (carList.size() == 0) {
                                HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                                return;
                            } else {
                                subCarApt = new SubCarApt(getActivity(), carList, R.layout.frg_subcar_item);
                                if (subCarApt == null || subCarApt.getCount() == 0) {
                                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                                    return;
                                } else if (subCarApt.getCount() == 1) {
                                    String vid = carList.get(0).getVid();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vid", vid);
                                    startActivity(MaintenanceActivity.class, bundle);
                                } else {
                                    showPlatomaintenecePopwindow();
                                }
                            }
                        }
                    }
                });
    }



    private void ptruseData() {
        Login login = new Login();
        // This uses the userId field, not the logged-in user's id. The last argument is the
        // request code.
        login.getUseData(userId, 1, this, 8);
    }



    private void refreshUserTask() {
        // At most three tasks show while the list is collapsed. The toggle text is visible only
        // when there are more than three, so it can expand or collapse.
        List<SysUserTaskFindBean.RowsBean> showList = new ArrayList<>();
        if (userTaskList.size() > 3) {
            for (int i = 0; i < 3; i++) {
                showList.add(userTaskList.get(i));
            }
            fgHomeTvShowAllTask.setVisibility(View.VISIBLE);
        } else {
            // For three or fewer tasks, showList is userTaskList itself and not a copy.
            // userTaskList must not be null.
            showList = userTaskList;
            fgHomeTvShowAllTask.setVisibility(View.GONE);
        }
        if (isShowAllTask) {
            fgHomeTvShowAllTask.setText("收起");
            // A new adapter is set on every refresh, so the grid always shows the current list.
            needDealGvAdapter = new NeedDealGVAdapter(getContext(), userTaskList, R.layout.fg_home_gv_item);
            fgHomeSgvNeedDeal.setAdapter(needDealGvAdapter);
        } else {
            fgHomeTvShowAllTask.setText("展开全部");
            needDealGvAdapter = new NeedDealGVAdapter(getContext(), showList, R.layout.fg_home_gv_item);
            fgHomeSgvNeedDeal.setAdapter(needDealGvAdapter);
        }
    }

    private List<LooperBean> looperBeans;

}
