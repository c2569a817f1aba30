/*
 * Loads one logbook entry by its serial number, fills the form from the reply, and lets the user
 * change it locally before one submit sends everything back. initData reads the arguments and
 * fixes read-only mode, then requestData fetches the entry and rebuilds the photo slots, weather
 * chips, driver list and check-item tree. Check-item marks and typed entries are sent to the
 * server as soon as they are tapped or saved, while photos, weather, vehicle, passenger counts and
 * addresses are only sent by submit. Replies come back through onActivityResult (8 photo, 2 driver
 * added, 3 vehicle chosen) and through onSuccess and onFail keyed by the request code passed to
 * Login.
 */
package com.garsalix.drivertransport.log.book.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.PlateNo1Activity;
import com.garsalix.drivertransport.SubActivity.TakePhotoNewActivity;
import com.garsalix.drivertransport.adapter.WeatherAdapter;
import com.garsalix.drivertransport.bean.LogBookDetalisBean;
import com.garsalix.drivertransport.bean.WeatherChooseItemBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.log.book.DriverUserActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.MyListView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 出车前记录（出乘记录的第一页）：日期、地点、天气、当班驾驶员（添加经 DriverUserActivity，删除一人）、车辆
 * （PlateNo1Activity 选择）、额定/实际载客人数、起始地、目的地、停靠点、六张照片和检查项，一次提交
 * （modifyNormalDriverLog，layoutType 1）。type 为 "manager" 时只读。驾驶员变动后发出 MessageEvent(18)，
 * 收车后页据此重载签名行。请求码：1 提交，2 检查项标记/录入，3 删除驾驶员。
 */
public class BeforeLogbookFragment extends TwoBaseFgt {
    TextView tv_date;
    TextView tv_adress;
    MyListView lv_checkUser;
    TextView tv_checkuser2;
    TextView tv_log6;
    EditText ed_log1;
    EditText ed_log2;
    EditText ed_log3;
    EditText ed_log4;
    EditText ed_log5;
    ImageView img_takephoto;
    TextView tv_check4;
    ImageView img_takephoto1;
    TextView tv_check5;
    ImageView img_takephoto2;
    TextView tv_check6;
    ImageView img_takephoto3;
    TextView tv_check7;
    ImageView img_takephoto4;
    TextView tv_check8;
    ImageView img_takephoto5;
    TextView tv_check9;
    LinearLayout le_takephoto;
    NestedExpandaleListView log_expandablelistview;
    TextView tv_logbefore;
    TextView fgLogbokAfterTvChooseCar;
    LinearLayout llRelocation;
    RelativeLayout fgInspectRlLocationInfo;
    RecyclerView acCommonweatherRv;

    /**
     * Logbook serial number from the arguments; it builds the load URL and goes with photo,
     * driver, check-item and submit calls.
     */
    private long data;
    private String plateNo;
    private String vid;
    private String orgId;
    /**
     * Defaults to an empty string, so a missing type argument leaves the page editable.
     */
    private String type = "";
    /**
     * Parallel to textViews: index i pairs a photo slot with its caption, which reads "删除" on a
     * filled slot.
     */
    private ImageView[] imageViews;
    private TextView[] textViews;
    /**
     * Photo URLs in slot order; entry i is shown in imageViews[i], sent as photo i+1 by submit,
     * and capped at six by onActivityResult.
     */
    private final List<String> takedPhotoList = new ArrayList<>();
    private final List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean> itemGroups = new ArrayList<>();
    private final List<LogBookDetalisBean.DataBean.UserLExamUsersBean> users = new ArrayList<>();
    /**
     * The same list instance is handed to WeatherAdapter, and submit joins whatever it holds at
     * that moment.
     */
    private ArrayList<String> choosedWeather = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_before_logbook;
    }

    /**
     * Edit handlers below test this before acting; type comes only from the arguments, so the
     * answer is fixed once initData has run.
     */
    private boolean isLocked() {
        return "manager".equals(type);
    }

    @Override
    public void initData() {
        // getArguments() must be non-null; plateNo and vid here are only the starting vehicle and
        // may be replaced by the loaded entry.
        data = getArguments().getLong("data");
        plateNo = getArguments().getString("plateNo");
        vid = getArguments().getString("vid");
        orgId = getArguments().getString("orgId");
        type = getArguments().getString("type", "");
        tv_log6.setText(plateNo);
        // Read-only mode hides submit, add-driver, choose-car and relocate, and stops the five
        // text fields from taking focus.
        if (isLocked()) {
            tv_logbefore.setVisibility(View.GONE);
            tv_checkuser2.setVisibility(View.GONE);
            fgLogbokAfterTvChooseCar.setVisibility(View.GONE);
            llRelocation.setVisibility(View.GONE);
            for (EditText et : new EditText[]{ed_log1, ed_log2, ed_log3, ed_log4, ed_log5}) {
                et.setFocusable(false);
                et.setFocusableInTouchMode(false);
            }
        }
        log_expandablelistview.setGroupIndicator(null);
        // Returning true consumes the click so the default toggle does not run as well;
        // getGroupView redraws the arrow and hint from isExpanded.
        log_expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition);
                }
                return true;
            }
        });
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4, img_takephoto5};
        textViews = new TextView[]{tv_check4, tv_check5, tv_check6, tv_check7, tv_check8, tv_check9};
        // Draws the empty state before anything is loaded: only the car-front placeholder when
        // editable, no slots when read-only.
        resetImages();
    }

    @Override
    public void requestData() {
        showLoadingDialog("加载中...");
        // The log serial number is appended as the last path segment of the lookup URL.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySnForDriveLog/" + data);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                LogBookDetalisBean.DataBean bean = JSON.parseObject(result, LogBookDetalisBean.class).getData();
                // A null tv_date means the view fields are not bound, so nothing is written to
                // them.
                if (bean == null || tv_date == null) {
                    return;
                }
                long creationDate = bean.getCreationDate();
                // A creation date of zero or less shows the current time instead.
                tv_date.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(creationDate > 0 ? new Date(creationDate) : new Date()));
                // The vehicle from the arguments is kept when the entry has no plate yet.
                if (!TextUtils.isEmpty(bean.getPlateNo())) {
                    plateNo = bean.getPlateNo();
                    vid = bean.getVId();
                    tv_log6.setText(plateNo);
                }
                // Counts of zero leave the field blank, so submit still asks for them.
                if (bean.getApprovedPassenger() > 0) {
                    ed_log1.setText(bean.getApprovedPassenger() + "");
                }
                if (bean.getActualPassenger() > 0) {
                    ed_log2.setText(bean.getActualPassenger() + "");
                }
                ed_log3.setText(bean.getFromAddr());
                ed_log4.setText(bean.getToAddr());
                ed_log5.setText(bean.getMidwayStop());
                // Non-blank URLs are packed in order, so if only url1 and url3 are set they land
                // in slots 0 and 1.
                takedPhotoList.clear();
                for (String url : new String[]{bean.getPhotoUrl1(), bean.getPhotoUrl2(), bean.getPhotoUrl3(), bean.getPhotoUrl4(), bean.getPhotoUrl5(), bean.getPhotoUrl6()}) {
                    if (!TextUtils.isEmpty(url)) {
                        takedPhotoList.add(url);
                    }
                }
                resetImages();
                // With no stored address the device location is looked up, but only in editable
                // mode.
                if (TextUtils.isEmpty(bean.getExamAddress())) {
                    if (!isLocked()) {
                        initAllLocation();
                    }
                } else {
                    tv_adress.setText(bean.getExamAddress());
                }
                // An entry with no weather starts with 晴天 selected.
                resetWeather(TextUtils.isEmpty(bean.getWeather()) ? "晴天" : bean.getWeather());
                users.clear();
                if (bean.getUserLExamUsers() != null) {
                    users.addAll(bean.getUserLExamUsers());
                }
                // A new adapter is built on each load because the users list was just refilled.
                lv_checkUser.setAdapter(new UserApt(users));
                itemGroups.clear();
                if (bean.getUserLExamItemDto() != null) {
                    itemGroups.addAll(bean.getUserLExamItemDto());
                }
                log_expandablelistview.setAdapter(new ItemAdapter());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dismissLoadingDialog();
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

    /**
     * Weather is kept as names joined by "、", as on the vehicle check pages.
     */
    private void resetWeather(String weather) {
        // choosedWeather is replaced with a fresh list on each call. Chips are marked by a
        // substring test, so "阴天、大风" selects two of the eight options and gives choosedWeather =
        // [阴天, 大风].
        choosedWeather = new ArrayList<>();
        ArrayList<WeatherChooseItemBean> weatherLists = new ArrayList<>();
        for (String w : weather.split("、")) {
            choosedWeather.add(w);
        }
        for (String w : new String[]{"晴天", "阴天", "多云", "雨雾", "冰雪", "高温", "大风", "沙尘"}) {
            weatherLists.add(new WeatherChooseItemBean(weather.contains(w), w));
        }
        // Four columns, so the eight options form two rows.
        acCommonweatherRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        acCommonweatherRv.setAdapter(new WeatherAdapter(getContext(), weatherLists, choosedWeather));
    }

    private void resetImages() {
        int size = takedPhotoList.size();
        // lastSlot is the one empty slot shown as an add button. Editable with 0 photos gives 0,
        // showing the car-front prompt. With 2 photos it gives 2, showing "上传更多照片" with slots 3 to
        // 5 invisible. With 6 photos it gives 5, which is already filled, so no add button.
        // Read-only gives size - 1, which is always a filled slot or -1, so no add button appears.
        int lastSlot = isLocked() ? size - 1 : Math.min(size, imageViews.length - 1);
        for (int i = 0; i < imageViews.length; i++) {
            if (i < size) {
                Picasso.with(getContext()).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.img_loading_default).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(isLocked() ? View.GONE : View.VISIBLE);
                textViews[i].setText("删除");
            } else if (i == lastSlot) {
                imageViews[i].setImageResource(i == 0 ? R.mipmap.takephoto_square_car : R.mipmap.shape_gray_stroke_dashed_rounded);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(View.VISIBLE);
                textViews[i].setText(i == 0 ? "车头照片" : "上传更多照片");
            } else {
                imageViews[i].setVisibility(View.INVISIBLE);
                textViews[i].setVisibility(View.INVISIBLE);
            }
        }
        // The extra container is shown once slot 3 is in use, e.g. editable with 3 photos
        // (lastSlot 3) or read-only with 4 photos.
        le_takephoto.setVisibility(lastSlot >= 3 ? View.VISIBLE : View.GONE);
    }

    private void onPhotoSlot(int index) {
        // A filled slot opens a preview; an empty slot opens the camera only in editable mode.
        if (index < takedPhotoList.size()) {
            HelpUtil.showPopwindow(getContext(), takedPhotoList.get(index));
        } else if (!isLocked()) {
            final Bundle bundle = new Bundle();
            bundle.putLong("index", index);
            bundle.putLong("sn", data);
            bundle.putString("oprType", "6");
            bundle.putLong("takePhotoType", 0);
            HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    // The reply arrives in onActivityResult under code 8, where the URL is
                    // appended to the end of the list whatever index was sent.
                    startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
                }
            });
        }
    }

    private void onDeleteSlot(int index) {
        if (!isLocked() && index < takedPhotoList.size()) {
            // Removing shifts later photos down one slot, so a photo that was sent as photo 4 is
            // sent as photo 3 next time.
            takedPhotoList.remove(index);
            resetImages();
        }
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps, which also keeps submit from firing twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_takephoto:
                onPhotoSlot(0);
                break;
            case R.id.img_takephoto1:
                onPhotoSlot(1);
                break;
            case R.id.img_takephoto2:
                onPhotoSlot(2);
                break;
            case R.id.img_takephoto3:
                onPhotoSlot(3);
                break;
            case R.id.img_takephoto4:
                onPhotoSlot(4);
                break;
            case R.id.img_takephoto5:
                onPhotoSlot(5);
                break;
            case R.id.tv_check4:
                onDeleteSlot(0);
                break;
            case R.id.tv_check5:
                onDeleteSlot(1);
                break;
            case R.id.tv_check6:
                onDeleteSlot(2);
                break;
            case R.id.tv_check7:
                onDeleteSlot(3);
                break;
            case R.id.tv_check8:
                onDeleteSlot(4);
                break;
            case R.id.tv_check9:
                onDeleteSlot(5);
                break;
            case R.id.tv_checkuser2:
                // 添加当班驾驶员
                if (isLocked()) {
                    return;
                }
                bundle.putString("orgId", orgId);
                bundle.putLong("data", data);
                // A result of 1 under code 2 reloads the entry and notifies the other page.
                startActivityForResult(DriverUserActivity.class, bundle, 2);
                break;
            case R.id.tv_log6:
            case R.id.fgLogbokAfterTvChooseCar:
                if (isLocked()) {
                    return;
                }
                bundle.putString("orgId", orgId);
                // A result under code 3 replaces the plate and vid.
                startActivityForResult(PlateNo1Activity.class, bundle, 3);
                break;
            case R.id.llRelocation:
                // Asks for permission group 2, then looks up the location again;
                // onRequestPermissionsResult covers a grant that arrives later.
                HelpUtil.checkPermission(getCurrentFgt(), 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation();
                    }
                });
                break;
            case R.id.tv_logbefore:
                submit();
                break;
        }
    }

    /**
     * Checks run in a fixed order: vehicle, drivers, counts, addresses, weather, a first photo,
     * then check items. The first failure shows its message and stops the send.
     */
    private void submit() {
        if (isLocked()) {
            return;
        }
        String approved = ed_log1.getText().toString().trim();
        String actual = ed_log2.getText().toString().trim();
        String fromAddr = ed_log3.getText().toString().trim();
        String toAddr = ed_log4.getText().toString().trim();
        String midwayStop = ed_log5.getText().toString().trim();
        String address = tv_adress.getText().toString().trim();
        String weather = String.join("、", choosedWeather);
        if (TextUtils.isEmpty(plateNo)) {
            showToast("请选择车辆");
            return;
        }
        if (users.size() == 0) {
            showToast("请添加当班驾驶员");
            return;
        }
        if (TextUtils.isEmpty(approved)) {
            showToast("请输入额定载客人数");
            return;
        }
        if (TextUtils.isEmpty(actual)) {
            showToast("请输入实际载客人数");
            return;
        }
        if (TextUtils.isEmpty(fromAddr)) {
            showToast("请输入起始地");
            return;
        }
        if (TextUtils.isEmpty(toAddr)) {
            showToast("请输入目的地");
            return;
        }
        if (TextUtils.isEmpty(midwayStop)) {
            showToast("请输入停靠点");
            return;
        }
        if (TextUtils.isEmpty(weather)) {
            showToast("请选择天气");
            return;
        }
        if (takedPhotoList.size() == 0) {
            showToast("请上传车头照片");
            return;
        }
        // A text item (inputType 2) needs a saved description; any other item needs a pass mark
        // other than 0, where 0 means not yet marked.
        for (LogBookDetalisBean.DataBean.UserLExamItemDtoBean group : itemGroups) {
            for (LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean item : group.getItemList()) {
                if (item.getInputType() == 2 ? TextUtils.isEmpty(item.getInputDesc()) : item.getPassMark() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "请检查: " + item.getExamItem());
                    return;
                }
            }
        }
        showLoadingDialog("提交中...");
        // Empty photo positions go as "", the vehicle goes as "plateNo,vid", and the reply comes
        // back to onSuccess under request code 1.
        new Login().modifyNormalDriverLog("", data + "", "1", address, getImage(0), getImage(1), getImage(2), getImage(3), getImage(4), getImage(5),
                "", "", "", "", "", "", "", "", approved, actual, fromAddr, toAddr, midwayStop, weather, plateNo + "," + vid, "", this, 1);
    }

    /**
     * Gives "" for positions past the last photo, so all six photo parameters are always filled.
     */
    private String getImage(int index) {
        return index < takedPhotoList.size() ? takedPhotoList.get(index) : "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result 1 with a non-empty URL adds a photo while fewer than six are held; result 2 means
        // the upload failed.
        if (requestCode == 8) {
            if (resultCode == 1 && intent != null && !TextUtils.isEmpty(intent.getStringExtra("url"))
                    && takedPhotoList.size() < imageViews.length) {
                takedPhotoList.add(intent.getStringExtra("url"));
                resetImages();
            } else if (resultCode == 2) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 2 && resultCode == 1) {
            requestData();
            EventBus.getDefault().post(new MessageEvent(18));
        } else if (requestCode == 3 && resultCode == 1 && intent != null) {
            plateNo = intent.getStringExtra("plateNo");
            vid = intent.getStringExtra("vid");
            tv_log6.setText(plateNo);
        }
    }

    private void initAllLocation() {
        // The listener is posted to the UI thread before touching views, and getActivity() must
        // still be attached when it fires.
        LocationUtils.getInstance().getLocations(getContext(), new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Empty results are ignored so an existing address is not blanked.
                        if (!TextUtils.isEmpty(address) && tv_adress != null) {
                            tv_adress.setText(address);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts to request code 1002 by re-checking group 2, the group the relocate button asks
        // for.
        if (requestCode == 1002 && HelpUtil.isGrantPermission(getContext(), 2)) {
            initAllLocation();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Only a submit reply shows the success message.
        if (requestCode == 1) {
            dismissLoadingDialog();
            showToast("提交成功");
        } else if (requestCode == 3) {
            requestData();
            EventBus.getDefault().post(new MessageEvent(18));
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        // Failures for every request code show the server message in a dialog.
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    @Override
    public void onUserVisible() {

    }

    /**
     * 当班驾驶员，可删除。
     */
    public class UserApt extends CommonAdapter<LogBookDetalisBean.DataBean.UserLExamUsersBean> {

        public UserApt(List<LogBookDetalisBean.DataBean.UserLExamUsersBean> list) {
            // Shares the fragment's users list, which requestData refills before building a new
            // adapter.
            super(getContext(), list, R.layout.item_user_name);
        }

        @Override
        public void convert(ViewHolder holder, final LogBookDetalisBean.DataBean.UserLExamUsersBean item, int position) {
            ((TextView) holder.getView(R.id.item_user_name)).setText(item.getUserName());
            View close = holder.getView(R.id.item_user_close);
            // The delete button is hidden in read-only mode.
            close.setVisibility(isLocked() ? View.GONE : View.VISIBLE);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // Sent under request code 3; the row stays until onSuccess reloads the entry.
                    new Login().vehicleUserLExamUserDel(item.getSn() + "", data + "", BeforeLogbookFragment.this, 3);
                }
            });
        }
    }

    /**
     * Check items by kind: 全部正常 per group, 正常/异常 per item, or a typed entry for text items.
     */
    private class ItemAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            // Counts are read live from itemGroups, which requestData refills before setting a new
            // adapter.
            return itemGroups.size();
        }

        @Override
        public int getChildrenCount(int groupPos) {
            // A group with a null item list shows no children.
            List<LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean> items = itemGroups.get(groupPos).getItemList();
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getGroup(int groupPos) {
            return itemGroups.get(groupPos);
        }

        @Override
        public Object getChild(int groupPos, int childPos) {
            return itemGroups.get(groupPos).getItemList().get(childPos);
        }

        @Override
        public long getGroupId(int groupPos) {
            // Ids are positions, which matches hasStableIds returning false.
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
        public View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.vtheardlayout, parent, false);
            }
            final LogBookDetalisBean.DataBean.UserLExamItemDtoBean group = itemGroups.get(groupPos);
            ((TextView) convertView.findViewById(R.id.tv_departmentName)).setText(group.getExamItemType());
            ((ImageView) convertView.findViewById(R.id.item_ivDeviceName)).setImageResource(isExpanded ? R.mipmap.img_shouqi : R.mipmap.img_zhankai);
            ((TextView) convertView.findViewById(R.id.item_tvHintTxt)).setText(isExpanded ? "收起" : "展开");
            // The group counts as done only when every item has a non-zero mark; done shows green,
            // otherwise pink.
            boolean allChecked = true;
            for (LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean item : group.getItemList()) {
                if (item.getPassMark() == 0) {
                    allChecked = false;
                }
            }
            TextView tvAll = convertView.findViewById(R.id.tv_all);
            tvAll.setBackgroundResource(allChecked ? R.drawable.style_lightgreen : R.drawable.style_pink);
            tvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLocked()) {
                        return;
                    }
                    // Only unmarked items are set to 1, so items already marked 2 stay abnormal.
                    // The local list is updated without waiting for the batch call's reply.
                    for (LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean item : group.getItemList()) {
                        if (item.getPassMark() == 0) {
                            item.setPassMark(1);
                        }
                    }
                    new Login().vehUserLexamItemModBatchPassMark(data + "", group.getExamItemType(), BeforeLogbookFragment.this, 2);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        @Override
        public View getChildView(int groupPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.vtcarlayout, parent, false);
            }
            final LogBookDetalisBean.DataBean.UserLExamItemDtoBean.ItemListBean item = itemGroups.get(groupPos).getItemList().get(childPos);
            ((TextView) convertView.findViewById(R.id.tv_condition)).setText(item.getExamItem());
            // Text items show the entry field and save button; all other items show the two mark
            // buttons.
            convertView.findViewById(R.id.re_check).setVisibility(item.getInputType() == 2 ? View.GONE : View.VISIBLE);
            convertView.findViewById(R.id.re_xieru).setVisibility(item.getInputType() == 2 ? View.VISIBLE : View.GONE);
            convertView.findViewById(R.id.tv_change).setVisibility(View.GONE);
            ImageView imgYes = convertView.findViewById(R.id.img_yes);
            ImageView imgNo = convertView.findViewById(R.id.img_no);
            final EditText edDesc = convertView.findViewById(R.id.ed_threevehicles);
            TextView tvSave = convertView.findViewById(R.id.tv_save);
            // The field is reset from the item on every bind, so text typed but not saved is lost
            // when the row is redrawn.
            edDesc.setText(item.getInputDesc() == null ? "" : item.getInputDesc());
            edDesc.setFocusable(!isLocked());
            tvSave.setEnabled(!isLocked());
            // passMark 1 lights the normal button and 2 the abnormal one; 0 lights neither.
            imgYes.setImageResource(item.getPassMark() == 1 ? R.mipmap.img_duihao_pressed : R.mipmap.img_duihao);
            imgNo.setImageResource(item.getPassMark() == 2 ? R.mipmap.img_zhengchang_pressed : R.mipmap.img_zhengchang);
            imgYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLocked()) {
                        return;
                    }
                    // The mark is sent first, and the local value is set right away so the row
                    // redraws before any reply.
                    new Login().getUserLExamItem(item.getSn(), 1, "", BeforeLogbookFragment.this, 2);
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
                    new Login().getUserLExamItem(item.getSn(), 2, "", BeforeLogbookFragment.this, 2);
                    item.setPassMark(2);
                    notifyDataSetChanged();
                }
            });
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String desc = edDesc.getText().toString().trim();
                    // An empty description is rejected; a valid one is stored on the item so
                    // submit's text-item check passes.
                    if (TextUtils.isEmpty(desc)) {
                        showToast("描述不为空");
                        return;
                    }
                    item.setInputDesc(desc);
                    new Login().vehUserLExamItemModInput(item.getSn(), desc, BeforeLogbookFragment.this, 2);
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
