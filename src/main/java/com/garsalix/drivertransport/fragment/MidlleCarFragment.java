/*
 * Loads the in-drive stage record (request 1), whose response fills the date, photos, weather and
 * address and then fetches the grouped check items by the record's uvteeSn into parentList for
 * ItemAdapter. Photos live only in takedPhotoList, whose order maps to the ten image slots;
 * resetImages redraws them after every change and TakePhotoNewActivity returns new URLs under
 * request 8. Each item mark is sent to the server at once and mirrored on the local bean, so the
 * submit check reads local state. isLocked gates every editing handler, and submission sends all
 * ten slots padded with empty strings.
 */
package com.garsalix.drivertransport.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoNewActivity;
import com.garsalix.drivertransport.bean.VehTeeItemBean;
import com.garsalix.drivertransport.bean.VehicleQueryBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 行车中检查（车辆三检的第二页）：照片（最多十张）、检查地址、按分类的检查项（正常/异常，异常进入隐患登记）和
 * 新增检查项，一次提交（vteType 2）。出车前检查完成（eTimeMark1 为 1）后才能提交，已提交（eTimeMark2 为 1）或
 * 管理人员查看（type "manager"）时只读。请求码：1 读取记录，2 检查项标记/描述，3 提交，5 新增检查项。
 */
public class MidlleCarFragment extends TwoBaseFgt {
    TextView tv_year;
    TextView tv_month;
    TextView tv_sure;
    TextView tv_car;
    TextView tv_address;
    EditText ed_vehicle;
    TextView tv_adress1;
    RelativeLayout re_adress;
    NestedExpandaleListView lv_vehicles;
    View empty_view;
    TextView tvCar1;
    LinearLayout llRelocation;
    TextView acSubSecurityCheckTvAddContent;
    RelativeLayout fgInspectRlLocationInfo;
    ImageView img_takephoto;
    TextView tv_first;
    ImageView img_takephoto1;
    TextView tv_second;
    ImageView img_takephoto2;
    TextView tv_more5;
    ImageView img_takephoto3;
    TextView tv_more7;
    ImageView img_takephoto4;
    TextView tv_more6;
    ImageView img_takephoto5;
    TextView tv_more8;
    ImageView imgTakephoto6;
    TextView tvMore9;
    ImageView imgTakephoto7;
    TextView tvMore10;
    ImageView imgTakephoto8;
    TextView tvMore11;
    ImageView imgTakephoto9;
    TextView tvMore12;
    LinearLayout le_takephoto;
    LinearLayout leTakephoto1;
    LinearLayout leTakephoto2;

    /**
     * Photo rule read from SharedPreferences: 0 needs no photo, any other value needs the first
     * two, and 4 needs at least three.
     */
    private long siPhotoMark;
    /**
     * Defaults to 1, which shows the location block, requires an address and starts auto-location.
     */
    private long leLocMark;
    /**
     * Record sn from the arguments; used to load the record, tag photos and submit.
     */
    private long data;
    /**
     * Set from the request-1 response; the item list, batch mark and new-item calls all use it, so
     * they only work after that response.
     */
    private long uvteeSn;
    private String plateNo;
    private String plateNo2 = "";
    private String orgId;
    private String type = "";
    /**
     * eTimeMark1 is the pre-trip stage flag (1 done) and eTimeMark2 this stage's flag (1
     * submitted).
     */
    private long eTimeMark1;
    private long eTimeMark2;
    /**
     * Taken from the loaded record and sent back unchanged on submit.
     */
    private String weather = "";
    private ImageView[] imageViews;
    private TextView[] textViews;
    /**
     * Photo URLs in slot order; index i is image slot i, and onActivityResult keeps the size at
     * ten or less.
     */
    private final List<String> takedPhotoList = new ArrayList<>();
    private final List<VehTeeItemBean.RowsBean> parentList = new ArrayList<>();
    /**
     * Kept so the permission explanation popup can be dismissed when the permission result
     * arrives.
     */
    private PopupWindow pwPermissDesc;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_midlle_car;
    }

    /**
     * Read-only: a submitted stage or the manager's view.
     */
    private boolean isLocked() {
        return eTimeMark2 == 1 || "manager".equals(type);
    }

    @Override
    public void initData() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        siPhotoMark = sharedPreferences.getLong("siPhotoMark", 0);
        leLocMark = sharedPreferences.getLong("leLocMark", 1);
        // Location block is shown only when leLocMark is 1.
        fgInspectRlLocationInfo.setVisibility(leLocMark == 1 ? View.VISIBLE : View.GONE);
        lv_vehicles.setGroupIndicator(null);
        lv_vehicles.setEmptyView(empty_view);
        lv_vehicles.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The bean stores the state after this click, read before the toggle below runs.
                parentList.get(groupPosition).setExpland(!parent.isGroupExpanded(groupPosition));
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition);
                }
                // Returning true consumes the click, so the list does not toggle the group a
                // second time.
                return true;
            }
        });
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            plateNo2 = getArguments().getString("plateNo2");
            orgId = getArguments().getString("orgId");
            data = getArguments().getLong("data");
            eTimeMark1 = getArguments().getLong("eTimeMark1");
            eTimeMark2 = getArguments().getLong("eTimeMark2");
            type = getArguments().getString("type", "");
        }
        tv_car.setText("车牌号1:" + plateNo);
        if (!TextUtils.isEmpty(plateNo2)) {
            tvCar1.setVisibility(View.VISIBLE);
            tvCar1.setText("车牌号2:" + plateNo2);
        }
        // Three button states: hidden when read-only, disabled grey until the pre-trip stage is
        // done, otherwise the green submit button.
        if ("manager".equals(type) || eTimeMark2 == 1) {
            tv_sure.setVisibility(View.GONE);
            acSubSecurityCheckTvAddContent.setVisibility(View.GONE);
        } else if (eTimeMark1 != 1) {
            tv_sure.setEnabled(false);
            tv_sure.setText("请先进行出车前检查");
            tv_sure.setBackgroundResource(R.drawable.style_gray);
        } else {
            tv_sure.setEnabled(true);
            tv_sure.setText("行车中提交");
            tv_sure.setBackgroundResource(R.drawable.style_green);
        }
        // Both arrays pair up by index, slot i being imageViews[i] with its label textViews[i].
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4, img_takephoto5, imgTakephoto6, imgTakephoto7, imgTakephoto8, imgTakephoto9};
        textViews = new TextView[]{tv_first, tv_second, tv_more5, tv_more7, tv_more6, tv_more8, tvMore9, tvMore10, tvMore11, tvMore12};
        for (int i = 0; i < imageViews.length; i++) {
            final int index = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A filled slot opens a preview; an empty slot is only visible as the open
                    // one, so tapping it takes a photo when editable.
                    if (index < takedPhotoList.size()) {
                        HelpUtil.showPopwindow(getContext(), takedPhotoList.get(index));
                    } else if (!isLocked()) {
                        takePhoto(index);
                    }
                }
            });
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLocked() && index < takedPhotoList.size()) {
                        // Removing shifts later photos down one slot, e.g. deleting index 1 of
                        // three moves the third photo into slot 1.
                        takedPhotoList.remove(index);
                        resetImages();
                    }
                }
            });
        }
        resetImages();
    }

    private void takePhoto(final int index) {
        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
            @Override
            public void isGrantPermission() {
                Bundle bundle = new Bundle();
                // The slot index and record sn go to the photo screen with request code 8,
                // answered in onActivityResult.
                bundle.putLong("index", index);
                bundle.putLong("sn", data);
                bundle.putString("oprType", "6");
                // siPhotoMark 2 allows the album as well; otherwise the camera only.
                bundle.putLong("takePhotoType", 0);
                startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 8) {
            // Result code 1 carries the uploaded URL; 2 means the upload failed.
            if (resultCode == 1 && intent != null) {
                String url = intent.getStringExtra("url");
                // A returned URL is appended, not placed at the tapped index, so the list stays
                // gap-free and capped at ten.
                if (!TextUtils.isEmpty(url) && takedPhotoList.size() < imageViews.length) {
                    takedPhotoList.add(url);
                    resetImages();
                }
            } else if (resultCode == 2) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the photos in slot order; while editable the slot after the last photo is the open
     * one (车头照片, 重要部位照片, then 上传更多照片) and each photo has a 删除 label.
     */
    private void resetImages() {
        int size = takedPhotoList.size();
        // Editable: the open slot is the one after the last photo, capped at 9, e.g. three photos
        // give slot 3 as 上传更多照片 and ten give no open slot. Locked: size - 1 means no placeholder,
        // and with no photos it is -1 so every slot is hidden.
        int lastSlot = isLocked() ? size - 1 : Math.min(size, imageViews.length - 1);
        for (int i = 0; i < imageViews.length; i++) {
            if (i < size) {
                Picasso.with(getContext()).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.img_loading_default).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(isLocked() ? View.GONE : View.VISIBLE);
                textViews[i].setText("删除");
            } else if (i == lastSlot) {
                imageViews[i].setImageResource(i == 0 ? R.mipmap.takephoto_square_car : i == 1 ? R.mipmap.takephoto_square_position : R.mipmap.shape_gray_stroke_dashed_rounded);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(View.VISIBLE);
                textViews[i].setText(i == 0 ? "车头照片" : i == 1 ? "重要部位照片" : "上传更多照片");
            } else {
                imageViews[i].setVisibility(View.INVISIBLE);
                textViews[i].setVisibility(View.INVISIBLE);
            }
        }
        // The extra photo rows appear once lastSlot reaches 3, 6 and 9.
        le_takephoto.setVisibility(lastSlot >= 3 ? View.VISIBLE : View.GONE);
        leTakephoto1.setVisibility(lastSlot >= 6 ? View.VISIBLE : View.GONE);
        leTakephoto2.setVisibility(lastSlot >= 9 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestData() {
        // Loads this stage (type 2) of the record under request code 1, handled in onSuccess.
        new Login().getDailyThreeVehiclesCourse(data, 2, this, 1);
    }

    private void initVehTeeItemData() {
        // Relies on uvteeSn from the request-1 response; before that it is 0.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + uvteeSn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The list is replaced on each load and a new adapter set, so local marks are
                // dropped for server state.
                VehTeeItemBean bean = JSON.parseObject(result, VehTeeItemBean.class);
                parentList.clear();
                if (bean.getRows() != null) {
                    parentList.addAll(bean.getRows());
                }
                // The view may already be gone when the response arrives.
                if (lv_vehicles != null) {
                    lv_vehicles.setAdapter(new ItemAdapter());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_sub_security_check_tv_addContent:
                if (!isLocked()) {
                    showAddCheckDialog();
                }
                break;
            case R.id.ll_relocation:
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation();
                    }
                });
                break;
            case R.id.tv_sure:
                if (isLocked()) {
                    return;
                }
                // The pre-trip check is tested again here as well as in the button state set in
                // initData.
                if (eTimeMark1 != 1) {
                    HelpUtil.showTiShiDialog(getContext(), "请先进行出车前检查");
                    return;
                }
                // A stored address shown in tv_address wins; otherwise the located address is
                // joined with the typed detail.
                String address = tv_address.getVisibility() == View.VISIBLE ? tv_address.getText().toString().trim()
                        : tv_adress1.getText().toString().trim() + ed_vehicle.getText().toString().trim();
                if (TextUtils.isEmpty(address) && leLocMark == 1) {
                    HelpUtil.showTiShiDialog(getContext(), "请输入地址后再提交");
                    return;
                }
                // With siPhotoMark 4 and two photos, the first two checks pass and the third stops
                // with 至少上传3张照片.
                if (siPhotoMark != 0) {
                    if (takedPhotoList.size() == 0) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传车头照片");
                        return;
                    } else if (takedPhotoList.size() == 1) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传重要部位照片");
                        return;
                    } else if (siPhotoMark == 4 && takedPhotoList.size() < 3) {
                        HelpUtil.showTiShiDialog(getContext(), "至少上传3张照片");
                        return;
                    }
                }
                // Walks every item in group order and stops at the first one left open: a mark
                // item still 0, or a text item with no saved description.
                for (VehTeeItemBean.RowsBean group : parentList) {
                    for (VehTeeItemBean.RowsBean.ItemListBean item : itemsOf(group)) {
                        if (item.getInputType() == 1 && item.getPassMark() == 0) {
                            HelpUtil.showTiShiDialog(getContext(), "请检查: " + item.getExamItem());
                            return;
                        } else if (item.getInputType() == 2 && TextUtils.isEmpty(item.getInputDesc())) {
                            HelpUtil.showTiShiDialog(getContext(), "请检查: " + item.getExamItem() + "是否确定输入");
                            return;
                        }
                    }
                }
                showLoadingDialog("提交中...");
                // getImage pads unused slots with empty strings; the five empty strings and
                // weather follow, and the reply comes back under request code 3.
                new Login().getUserVehTeExamSure(data, 2, address, getImage(0), getImage(1), getImage(2), getImage(3), getImage(4), getImage(5), getImage(6), getImage(7), getImage(8), getImage(9), "", "", "", "", "", weather, this, 3);
                break;
        }
    }

    /**
     * Returns the URL for a slot or an empty string when that slot has no photo.
     */
    private String getImage(int index) {
        return index < takedPhotoList.size() ? takedPhotoList.get(index) : "";
    }

    /**
     * A group with no item list is treated as empty, so loops and the all-checked test need no
     * null check.
     */
    private List<VehTeeItemBean.RowsBean.ItemListBean> itemsOf(VehTeeItemBean.RowsBean group) {
        return group.getItemList() == null ? new ArrayList<VehTeeItemBean.RowsBean.ItemListBean>() : group.getItemList();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            VehicleQueryBean.DataBean bean = JSON.parseObject(result, VehicleQueryBean.class).getData();
            uvteeSn = bean.getSn();
            long creationDate = bean.getCreationDate();
            // With no creation date the current time is shown; the first five characters are the
            // year with 年, the rest is month, day and time.
            String format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(creationDate > 0 ? new Date(creationDate) : new Date());
            tv_year.setText(format.substring(0, 5));
            tv_month.setText(format.substring(5));
            takedPhotoList.clear();
            // Empty URLs are skipped, so the stored photos are packed into the first slots in
            // order.
            for (String url : new String[]{bean.getPhotoUrl1(), bean.getPhotoUrl2(), bean.getPhotoUrl3(), bean.getPhotoUrl4(), bean.getPhotoUrl5(),
                    bean.getPhotoUrl6(), bean.getPhotoUrl7(), bean.getPhotoUrl8(), bean.getPhotoUrl9(), bean.getPhotoUrl10()}) {
                if (!TextUtils.isEmpty(url)) {
                    takedPhotoList.add(url);
                }
            }
            resetImages();
            weather = bean.getWeather() == null ? "" : bean.getWeather();
            String examAddress = bean.getExamAddress();
            // With no stored address the editable address row is shown and, if location is on and
            // editing allowed, locating starts.
            if (TextUtils.isEmpty(examAddress)) {
                re_adress.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.GONE);
                if (leLocMark == 1 && !isLocked()) {
                    initAllLocation();
                }
            } else {
                llRelocation.setVisibility(View.GONE);
                re_adress.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);
                tv_address.setText(examAddress);
            }
            // Runs here because the item request needs the uvteeSn set above.
            initVehTeeItemData();
        } else if (requestCode == 3) {
            dismissLoadingDialog();
            getActivity().finish();
            showToast("提交成功");
        } else if (requestCode == 5) {
            initVehTeeItemData();
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        // Any failed request shows the server message in a dialog.
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // 1000 answers the camera check (code 0) and 1002 the location check (code 2).
        if (requestCode == 1000) {
            // Only a real grant retakes the tapped slot; isGrantPermission is also true after a
            // plain denial, and asking again at once would loop.
            if (HelpUtil.isGrantPermission(getContext(), 0) && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && !isLocked()) {
                // takedPhotoList.size() is the index of the open slot.
                takePhoto(takedPhotoList.size());
            }
        } else if (requestCode == 1002 && HelpUtil.isGrantPermission(getContext(), 2)) {
            initAllLocation();
        }
    }

    private void initAllLocation() {
        LocationUtils.getInstance().getLocations(getContext(), new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                // The location callback can arrive after the fragment is detached; the text is
                // then set on the UI thread.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(address) && tv_adress1 != null) {
                            tv_adress1.setText(address);
                        }
                    }
                });
            }
        });
    }

    /**
     * 新增检查项
     */
    private void showAddCheckDialog() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.pw_addcheck, null);
        // Full-screen focusable popup so the two text fields can take input.
        final PopupWindow popWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        final EditText etType = layout.findViewById(R.id.addcheck_et_type);
        final EditText etContent = layout.findViewById(R.id.addcheck_et_content);
        etType.setHint("请输入检查项的种类");
        layout.findViewById(R.id.addcheck_tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写检查项内容");
                    return;
                }
                // The kind may be empty; only the content is required. The reply is request code
                // 5, which reloads the items.
                new Login().vehicleUserVehAddVehItem(uvteeSn + "", etType.getText().toString().trim(), content, MidlleCarFragment.this, 5);
                popWindow.dismiss();
            }
        });
        layout.findViewById(R.id.addcheck_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Opens the hazard form for an item marked abnormal.
     */
    private void openHidden(VehTeeItemBean.RowsBean group, VehTeeItemBean.RowsBean.ItemListBean item) {
        Bundle bundle = new Bundle();
        bundle.putLong("sn", item.getSn());
        // With a second plate both are sent, joined by a comma.
        bundle.putString("plateNo", TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2);
        bundle.putString("orgId", orgId);
        bundle.putString("examItemType", group.getExamItemType());
        bundle.putString("examItem", item.getExamItem());
        // The hazard form receives the item sn, plates, org, kind and item name.
        bundle.putLong("loopholeType", 1);
        startActivity(HiddenTroubleInvestigationActivity.class, bundle);
    }

    /**
     * Check items by kind. A group's 全部正常 marks its unchecked items normal; an item is marked
     * 正常 or 异常 (异常 opens the hazard form), and a text item saves its description.
     */
    private class ItemAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return parentList.size();
        }

        @Override
        public int getChildrenCount(int groupPos) {
            List<VehTeeItemBean.RowsBean.ItemListBean> items = parentList.get(groupPos).getItemList();
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getGroup(int groupPos) {
            return parentList.get(groupPos);
        }

        @Override
        public Object getChild(int groupPos, int childPos) {
            return parentList.get(groupPos).getItemList().get(childPos);
        }

        @Override
        public long getGroupId(int groupPos) {
            return groupPos;
        }

        @Override
        public long getChildId(int groupPos, int childPos) {
            return childPos;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(final int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.vtheardlayout, parent, false);
            }
            final VehTeeItemBean.RowsBean group = parentList.get(groupPos);
            TextView tvAll = convertView.findViewById(R.id.tv_all);
            ((TextView) convertView.findViewById(R.id.tv_departmentName)).setText(group.getExamItemType());
            ((ImageView) convertView.findViewById(R.id.item_ivDeviceName)).setImageResource(isExpanded ? R.mipmap.img_shouqi : R.mipmap.img_zhankai);
            ((TextView) convertView.findViewById(R.id.item_tvHintTxt)).setText(isExpanded ? "收起" : "展开");
            // An item with passMark 0 makes the group incomplete; an empty group counts as all
            // checked and shows light green.
            boolean allChecked = true;
            for (VehTeeItemBean.RowsBean.ItemListBean item : itemsOf(group)) {
                if (item.getPassMark() == 0) {
                    allChecked = false;
                }
            }
            tvAll.setBackgroundResource(allChecked ? R.drawable.style_lightgreen : R.drawable.style_pink);
            tvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLocked()) {
                        return;
                    }
                    // Only unchecked items become normal locally; items already marked abnormal
                    // (2) keep their mark.
                    for (VehTeeItemBean.RowsBean.ItemListBean item : itemsOf(group)) {
                        if (item.getPassMark() == 0) {
                            item.setPassMark(1);
                        }
                    }
                    new Login().vehUserVehItemModBatchPassMark(uvteeSn + "", group.getExamItemType(), MidlleCarFragment.this, 2);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        @Override
        public View getChildView(final int groupPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.vtcarlayout, parent, false);
            }
            final VehTeeItemBean.RowsBean group = parentList.get(groupPos);
            final VehTeeItemBean.RowsBean.ItemListBean item = group.getItemList().get(childPos);
            ((TextView) convertView.findViewById(R.id.tv_condition)).setText(item.getExamItem());
            // Input type 2 shows the text row instead of the normal and abnormal buttons.
            convertView.findViewById(R.id.re_check).setVisibility(item.getInputType() == 2 ? View.GONE : View.VISIBLE);
            convertView.findViewById(R.id.re_xieru).setVisibility(item.getInputType() == 2 ? View.VISIBLE : View.GONE);
            ImageView imgYes = convertView.findViewById(R.id.img_yes);
            ImageView imgNo = convertView.findViewById(R.id.img_no);
            ImageView tvChange = convertView.findViewById(R.id.tv_change);
            final EditText edDesc = convertView.findViewById(R.id.ed_threevehicles);
            TextView tvSave = convertView.findViewById(R.id.tv_save);
            edDesc.setText(item.getInputDesc() == null ? "" : item.getInputDesc());
            // 0 unchecked, 1 normal, 2 abnormal (the hazard form can be opened again).
            imgYes.setImageResource(item.getPassMark() == 1 ? R.mipmap.img_duihao_pressed : R.mipmap.img_duihao);
            imgNo.setImageResource(item.getPassMark() == 2 ? R.mipmap.img_zhengchang_pressed : R.mipmap.img_zhengchang);
            tvChange.setVisibility(item.getPassMark() == 2 ? View.VISIBLE : View.GONE);
            // When read-only the text cannot be focused and the save button is greyed and
            // disabled.
            edDesc.setFocusable(!isLocked());
            tvSave.setEnabled(!isLocked());
            tvSave.setBackgroundResource(isLocked() ? R.drawable.style_gray1 : R.drawable.style_orange);
            imgYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLocked()) {
                        return;
                    }
                    // Sends "1" as the third argument only when the item was abnormal before; then
                    // the local mark is set so the row redraws at once.
                    new Login().getUserVehTeExam(item.getSn(), 1, item.getPassMark() > 1 ? "1" : "", MidlleCarFragment.this, 2);
                    item.setPassMark(1);
                    notifyDataSetChanged();
                }
            });
            imgNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLocked()) {
                        return;
                    }
                    new Login().getUserVehTeExam(item.getSn(), 2, "", MidlleCarFragment.this, 2);
                    item.setPassMark(2);
                    notifyDataSetChanged();
                    // The mark is sent every time, but the fast-click guard keeps a double tap
                    // from opening the hazard form twice.
                    if (!Utils.isFastDoubleClick()) {
                        openHidden(group, item);
                    }
                }
            });
            tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the hazard form again for an item that is already abnormal.
                    if (isLocked() || Utils.isFastDoubleClick()) {
                        return;
                    }
                    openHidden(group, item);
                }
            });
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLocked()) {
                        return;
                    }
                    String desc = edDesc.getText().toString().trim();
                    if (TextUtils.isEmpty(desc)) {
                        showToast("描述不为空");
                        return;
                    }
                    // The bean is updated before the request so the submit check sees the
                    // description even before the server replies.
                    item.setInputDesc(desc);
                    new Login().getUserVehTeExamDesc(item.getSn(), desc, MidlleCarFragment.this, 4);
                    showToast("保存成功");
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPos, int childPos) {
            return true;
        }
    }
}
