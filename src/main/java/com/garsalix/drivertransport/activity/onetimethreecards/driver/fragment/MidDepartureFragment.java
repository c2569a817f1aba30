/*
 * Runs the middle stage of a daily vehicle check: it shows the record's date and plate, a list of
 * check items grouped under headers, and up to five photo slots, then submits them. requestData
 * asks for the record with flag 1, and the flag-1 branch of onSuccess fills the date and photos
 * and then calls initVehTeeItemData, which loads the item groups into ParentList and dataset for
 * the expandable list adapter. Tapping an empty photo slot starts a capture whose request code is
 * the slot index; onActivityResult stores each returned URL in the "VehTeeUrl1" preferences, which
 * the delete handlers edit and compact and the submit button reads. eTimeMark2 chooses editable
 * (0) or read-only (1) display. Submission checks required items, shows a progress dialog, and
 * flag 3 in the reply closes the screen on success.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.VehTeeItemBean;
import com.garsalix.drivertransport.bean.VehicleQueryBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.github.jdsjlzx.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class MidDepartureFragment extends TwoBaseFgt {
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.fg_departure_mid_tv_day)
    TextView fgDepartureMidTvDay;
    @BindView(R.id.fg_departure_mid_tv_year)
    TextView fgDepartureMidTvYear;
    @BindView(R.id.fg_departure_mid_tv_port_name)
    TextView fgDepartureMidTvPortName;
    @BindView(R.id.fg_departure_mid_tv_transport_medium)
    TextView fgDepartureMidTvTransportMedium;
    @BindView(R.id.fg_departure_mid_tv_plate_no)
    TextView fgDepartureMidTvPlateNo;
    @BindView(R.id.fg_departure_mid_tv_org_name)
    TextView fgDepartureMidTvOrgName;
    @BindView(R.id.vehicles_expandablelistview)
    NestedExpandaleListView vehiclesExpandablelistview;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.img_takephoto1)
    ImageView imgTakephoto1;
    @BindView(R.id.tv_more5)
    TextView tvMore5;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.img_takephoto)
    ImageView imgTakephoto;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.tv_vehicles)
    TextView tvVehicles;
    @BindView(R.id.img_takephoto2)
    ImageView imgTakephoto2;
    @BindView(R.id.tv_more7)
    TextView tvMore7;
    @BindView(R.id.img_takephoto3)
    ImageView imgTakephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView imgTakephoto4;
    @BindView(R.id.tv_more6)
    TextView tvMore6;
    @BindView(R.id.img_takephoto5)
    ImageView imgTakephoto5;
    @BindView(R.id.tv_more8)
    TextView tvMore8;
    @BindView(R.id.le_takephoto)
    LinearLayout leTakephoto;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * Record id from the arguments, sent both when loading the record and when submitting; stays 0
     * when no arguments are given.
     */
    private long data;

    /**
     * Filled from the arguments in initData; of these, only plateNo is read again here, to set the
     * plate label.
     */
    private String type, plateNo, orgId;
    /**
     * Group rows in display order: adapter group position i is ParentList.get(i), and the same
     * object is the key into dataset for that group's children.
     */
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();

    /**
     * Children of each group keyed by the group bean itself; it is cleared and rebuilt together
     * with ParentList, because the adapter finds children by looking up ParentList.get(position)
     * here.
     */
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap<>();
    /**
     * Parallel to drawableImgs and indexed by slot 0-4: 0 is the front photo, 1 the key-part
     * photo, and 2, 3 and 4 hold photos 3, 4 and 5; the index is also the capture request code.
     */
    private ImageView[] imageViews;
    /**
     * Empty-slot image for each slot in imageViews; itemTakePhoto compares a slot's current
     * drawable with this entry to tell an empty slot from a filled one.
     */
    private Integer drawableImgs[];
    /**
     * Created anew on each submit and dismissed by the flag-3 branch of onSuccess or onFail.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; dismissed once the
     * permission result arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Display mode taken from the arguments: 0 shows placeholders so photos can be added, 1 is
     * read-only and hides empty slots and blocks submit; any other value leaves the photo slots as
     * laid out.
     */
    private long eTimeMark2;

    /**
     * 初始化界面
     */
    private void initUi() {
        // The adapter exists before any data arrives and reports 0 groups until initVehTeeItemData
        // fills ParentList; it is only attached to the list once that data loads.
        adapter = new MyExpandableListViewAdapter();
        vehiclesExpandablelistview.setGroupIndicator(null);
        vehiclesExpandablelistview.setEmptyView(empty_view);
        // Returning true consumes every group click, so groups can't be collapsed by the user;
        // together with the hidden indicator this keeps the expand-all done after loading in
        // place.
        vehiclesExpandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                //返回true就禁用了点击事件
                return true;
            }
        });
    }


    //日常出车三联单数据
    private void initVehTeeItemData(long sn) {
        // Fetches the check items for the record whose sn came back in the flag-1 reply; the sn is
        // appended as the last path segment.
        RequestParams params = new RequestParams(
                AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" +
                        sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply must carry a rows list. Both collections are cleared first, so a
                // repeated load replaces the previous groups instead of appending to them.
                VehTeeItemBean resultBean = JSON.parseObject(result, VehTeeItemBean.class);
                List<VehTeeItemBean.RowsBean> parent = resultBean.getRows();
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(parent);
                for(int i = 0;i < ParentList.size();i ++){
                    List<VehTeeItemBean.RowsBean.ItemListBean> children = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i),children);
                }
                // The reply arrives on a callback after the request was sent, so the bound view is
                // checked before the adapter is attached.
                if (vehiclesExpandablelistview != null) {
                    vehiclesExpandablelistview.setAdapter(adapter);
                    // Expands each group once the adapter is attached; since group clicks are
                    // consumed, this is the only place groups get opened.
                    for (int g = 0; g < adapter.getGroupCount(); g++) {
                        vehiclesExpandablelistview.expandGroup(g);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network error only a toast is shown; ParentList and dataset keep whatever
                // they held before.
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

    private MyExpandableListViewAdapter adapter;

    @Override
    public void initData() {
        // initUi uses the bound list view, so it expects ButterKnife binding from onCreateView to
        // have happened.
        initUi();
        // Without arguments, data stays 0 and eTimeMark2 stays 0, which selects the editable photo
        // display.
        if(getArguments() != null){
            plateNo = getArguments().getString("plateNo");
            String plateNo2 = getArguments().getString("plateNo2");
             orgId = getArguments().getString("orgId");
             data = getArguments().getLong("data");
            fgDepartureMidTvPlateNo.setText(plateNo);
            long eTimeMark1 = getArguments().getLong("eTimeMark1");
             eTimeMark2 = getArguments().getLong("eTimeMark2");
            long eTimeMark3 = getArguments().getLong("eTimeMark3");
             type = getArguments().getString("type");
        }
        // Order matters: position i here must match position i in drawableImgs and the request
        // code handled in onActivityResult.
        imageViews = new ImageView[]{imgTakephoto, imgTakephoto1, imgTakephoto2, imgTakephoto3, imgTakephoto4};
        drawableImgs = new Integer[]{R.drawable.icon_vehicle_photo, R.drawable.icon_important_photo, R.drawable.icon_back_photo, R.drawable.icon_back_photo, R.drawable.icon_back_photo};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds every @BindView field to the inflated layout; those fields stay null until this
        // call has run.
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Reads ParentList and dataset directly, so it reflects their contents at the time the list
     * asks; ids are plain positions and hasStableIds is false.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return ParentList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A group whose item list is null shows no children instead of failing.
            List<VehTeeItemBean.RowsBean.ItemListBean> children = dataset.get(ParentList.get(groupPosition));
            return children == null ? 0 : children.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return ParentList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // The group header is an empty TextView that reuses convertView when it already is
            // one; no group title text is set, so only child rows carry text.
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            return textView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            // Each child row shows the item's examItem text.
            VehTeeItemBean.RowsBean.ItemListBean item = dataset.get(ParentList.get(groupPosition)).get(childPosition);
            textView.setText(item.getExamItem());
            return textView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child rows can't be selected, so tapping an item does nothing.
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_departure_mid;
    }


    @Override
    public void onUserVisible() {
    }

    @Override
    public void requestData() {
        Login login = new Login();
        // Requests the record for data; the trailing 1 is the flag the reply carries into
        // onSuccess, where the flag-1 branch handles it.
        login.getDailyThreeVehiclesCourse(data,2L,this,1);
    }

    /**
     * Central click handler for the submit button, the six photo slots and the four label views
     * that act as delete buttons.
     */
    @OnClick({R.id.tv_vehicles, R.id.img_takephoto, R.id.img_takephoto1, R.id.img_takephoto2, R.id.img_takephoto3, R.id.img_takephoto4, R.id.img_takephoto5,
            R.id.tv_first, R.id.tv_second, R.id.tv_more5, R.id.tv_more7, R.id.tv_more6})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_vehicles:
                // In read-only mode the submit button does nothing.
                if(eTimeMark2 == 1){
                    return;
                }
                // The five URLs come only from the "VehTeeUrl1" preferences written by
                // onActivityResult and edited by the delete handlers; a slot never filled reads as
                // an empty string.
                SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                String photoUrl1 = sp.getString("photoUrl1", "");
                String photoUrl2 = sp.getString("photoUrl2", "");
                String photoUrl3 = sp.getString("photoUrl3", "");
                String photoUrl4 = sp.getString("photoUrl4", "");
                String photoUrl5 = sp.getString("photoUrl5", "");
                //第一步非空验证，必检项一定要选择是或否
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    if (itemList == null) {
                        continue;
                    }
                    for (int j = 0; j < itemList.size(); j++) {
                            // Input type 1 is a yes/no item where passMark 0 means unanswered;
                            // type 2 needs non-empty text in inputDesc; other types are not
                            // checked. The first failing item, in group then item order, shows a
                            // dialog naming it and stops the submit.
                            if (itemList.get(j).getInputType() ==  1) {
                            long passMark = itemList.get(j).getPassMark();
                            String examItem = itemList.get(j).getExamItem();
                            if(passMark == 0) {
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem);
                                return;
                            }
                        }else if(itemList.get(j).getInputType() ==  2){
                            String inputDesc = itemList.get(j).getInputDesc();
                            String examItem = itemList.get(j).getExamItem();
                            if(TextUtils.isEmpty(inputDesc)){
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem +"是否确定输入");
                                return;
                            }
                        }
                    }
                }
                // The dialog cannot be cancelled by the user. In this class it is only dismissed
                // by the reply with flag 3, success or failure.
                mProgressDialog = new ProgressDialog(getContext(),
                        ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("提交中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                // The trailing 3 is the reply flag; the flag-3 branches of onSuccess and onFail
                // are the only places that dismiss the progress dialog shown above.
                new Login().getUserVehTeExamSure(data, 2, "", photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, "", "", "", "", "", this, 3);
                break;
            case R.id.img_takephoto:
                // Slot index 0 to 4 selects both the view and its empty-slot image in
                // itemTakePhoto and becomes the capture request code.
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto1:
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto2:
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto3:
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto4:
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto5:
                // The sixth view is an overflow placeholder: in editable mode tapping it only
                // reports the five-photo limit.
                if(eTimeMark2 == 1){
                    return;
                }
                Toast.makeText(getContext(), "上传照片最多五张", Toast.LENGTH_LONG).show();
                break;
            case R.id.tv_first:
                // Acts as delete only while the label reads "删除", which onActivityResult sets
                // after a capture; with any other label the tap does nothing.
                if (tvFirst.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences nightsp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edits = nightsp.edit();
                            // Photos 1 and 2 keep only their uploaded URL, so there is no local
                            // path key to remove.
                            edits.remove("photoUrl1");
                            edits.commit();
                            imgTakephoto.setImageResource(R.drawable.icon_vehicle_photo);
                            tvFirst.setText("车头照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_second:
                if (tvSecond.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences nightsp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edits = nightsp.edit();
                            edits.remove("photoUrl2");
                            edits.commit();
                            imgTakephoto1.setImageResource(R.drawable.icon_important_photo);
                            tvSecond.setText("重要部位照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_more5:
                if (tvMore5.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences nightsp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edits = nightsp.edit();
                            // Deletes photo 3 and then moves later photos down one place, so
                            // stored photos always fill slots 3, 4, 5 from the front; the reads
                            // below see the state after this commit.
                            edits.remove("photoUrl3");
                            edits.remove("localurl3");
                            edits.commit();
                            String url4 = nightsp.getString("photoUrl4", "");
                            String url5 = nightsp.getString("photoUrl5", "");

                            String localurl4 = nightsp.getString("localurl4", "");
                            String localurl5 = nightsp.getString("localurl5", "");

                            // Example: photos 3, 4, 5 stored as A, B, C; after deleting A,
                            // photoUrl3 is B, photoUrl4 is C and photoUrl5 is removed, and
                            // imgTakephoto2 and imgTakephoto3 are redrawn from the local paths
                            // while imgTakephoto4 becomes the next empty slot.
                            if (!TextUtils.isEmpty(url4) && !TextUtils.isEmpty(url5)) {
                                SharedPreferences nightsp2 = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edits2 = nightsp2.edit();
                                edits2.putString("photoUrl3", url4);
                                edits2.putString("photoUrl4", url5);
                                edits2.putString("localurl3", localurl4);
                                edits2.putString("localurl4", localurl5);
                                edits2.remove("photoUrl5");
                                edits2.remove("localurl5");
                                edits2.commit();
                                // tvMore5 is not touched here and keeps "删除", which still fits
                                // because slot 3 holds the shifted photo.
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setContentDescription(localurl4);
                                imgTakephoto2.setTag(localurl4);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl4);
                                imgTakephoto2.setImageBitmap(bitmapByUrl);

                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setContentDescription(localurl5);
                                imgTakephoto3.setTag(localurl5);
                                Bitmap bitmapByUrl2 = HelpUtil.getBitmapByUrl(localurl5);
                                imgTakephoto3.setImageBitmap(bitmapByUrl2);

                                imgTakephoto4.setVisibility(View.VISIBLE);
                                imgTakephoto4.setImageResource(R.drawable.icon_back_photo);
                                tvMore6.setVisibility(View.VISIBLE);
                                tvMore6.setText("上传更多照片");

                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);

                            } else if (!TextUtils.isEmpty(url4)) {
                                SharedPreferences nightsp2 = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edits2 = nightsp2.edit();
                                edits2.putString("photoUrl3", url4);
                                edits2.putString("localurl3", localurl4);
                                edits2.remove("photoUrl4");
                                edits2.remove("localurl4");
                                edits2.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setContentDescription(localurl4);
                                imgTakephoto2.setTag(localurl4);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl4);
                                imgTakephoto2.setImageBitmap(bitmapByUrl);

                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setImageResource(R.drawable.icon_back_photo);
                                tvMore7.setVisibility(View.VISIBLE);
                                tvMore7.setText("上传更多照片");

                                imgTakephoto4.setVisibility(View.INVISIBLE);
                                tvMore6.setVisibility(View.INVISIBLE);
                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);

                            } else {
                                // No photos remain after slot 3: the row is hidden and
                                // imgTakephoto2 goes back to its empty image with the upload
                                // label.
                                leTakephoto.setVisibility(View.GONE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setImageResource(R.drawable.icon_back_photo);
                                tvMore5.setVisibility(View.VISIBLE);
                                tvMore5.setText("上传更多照片");

                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_more7:
                if (tvMore7.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences nightsp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edits = nightsp.edit();
                            // Deletes photo 4 and, if photo 5 exists, moves it into slot 4 so the
                            // stored photos stay contiguous.
                            edits.remove("photoUrl4");
                            edits.remove("localurl4");
                            edits.commit();
                            String url5 = nightsp.getString("photoUrl5", "");
                            String localurl5 = nightsp.getString("localurl5", "");
                            if (!TextUtils.isEmpty(url5)) {
                                SharedPreferences nightsp2 = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edits2 = nightsp2.edit();
                                edits2.putString("photoUrl4", url5);
                                edits2.putString("localurl4", localurl5);
                                edits2.remove("photoUrl5");
                                edits2.remove("localurl5");
                                edits2.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setContentDescription(localurl5);
                                imgTakephoto3.setTag(localurl5);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl5);
                                imgTakephoto3.setImageBitmap(bitmapByUrl);

                                imgTakephoto4.setVisibility(View.VISIBLE);
                                tvMore6.setVisibility(View.VISIBLE);
                                imgTakephoto4.setImageResource(R.drawable.icon_back_photo);
                                tvMore6.setText("上传更多照片");

                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);

                            } else {
                                // No photo 5 to move: imgTakephoto3 becomes the next empty slot
                                // and the slots after it are hidden.
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setImageResource(R.drawable.icon_back_photo);
                                tvMore7.setVisibility(View.VISIBLE);
                                tvMore7.setText("上传更多照片");

                                imgTakephoto4.setVisibility(View.INVISIBLE);
                                tvMore6.setVisibility(View.INVISIBLE);
                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);

                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_more6:
                if (tvMore6.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences nightsp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edits = nightsp.edit();
                            // Photo 5 is the last slot, so nothing shifts; imgTakephoto4 goes back
                            // to its empty image and the overflow placeholder is removed.
                            edits.remove("photoUrl5");
                            edits.remove("localurl5");
                            edits.commit();
                            leTakephoto.setVisibility(View.VISIBLE);
                            imgTakephoto4.setImageResource(R.drawable.icon_back_photo);
                            tvMore6.setText("上传更多照片");

                            imgTakephoto5.setVisibility(View.GONE);
                            tvMore8.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;

        }
    }

    /**
     * Dispatches on the flag given with each request: 1 is the record load, 3 the submission; the
     * base handler is called after the branch in every case.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int flag) {
        if (flag == 1) {
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
            long sn = data.getSn();

            long creationDate = data.getCreationDate();
            // The pattern yields an 11-character string: four year digits plus one character, then
            // two month digits, one character, two day digits and one character.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            Date date;
            // A creationDate of 0 or below falls back to the current time, so the header always
            // shows a date.
            if (creationDate > 0) {
                date = new Date(creationDate);
            } else {
                date = new Date();
            }
            String dateStr = format.format(date);

            // Splitting at index 5 puts the four-digit year and its suffix (5 characters) in the
            // year label and the remaining 6 month-day characters in the day label.
            String year = dateStr.substring(0, 5);
            String day = dateStr.substring(5, dateStr.length());

            fgDepartureMidTvYear.setText(year);
            fgDepartureMidTvDay.setText(day);
            String photoUrl1 = data.getPhotoUrl1();
            String photoUrl2 = data.getPhotoUrl2();
            String photoUrl3 = data.getPhotoUrl3();
            String photoUrl4 = data.getPhotoUrl4();
            String photoUrl5 = data.getPhotoUrl5();
            // Editable mode: each empty slot shows its empty-slot image so itemTakePhoto treats it
            // as capturable, and a filled slot loads the server photo and stores its URL as the
            // tag used for the preview popup.
            if(eTimeMark2 == 0){
                if (TextUtils.isEmpty(photoUrl1)) {
                    imgTakephoto.setImageResource(R.drawable.icon_vehicle_photo);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.drawable.item_imv_placeholder).into(imgTakephoto);
                    tvFirst.setText("车头照片");
                    imgTakephoto.setTag(photoUrl1);
                }
                if (TextUtils.isEmpty(photoUrl2)) {
                    imgTakephoto1.setImageResource(R.drawable.icon_important_photo);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.drawable.item_imv_placeholder).into(imgTakephoto1);
                    tvSecond.setText("重要部位照片");
                    imgTakephoto1.setTag(photoUrl2);
                }
                // Without photo 3 the row is hidden and imgTakephoto2 shows the empty image with
                // the upload label, making slot 3 the next one to fill.
                if (TextUtils.isEmpty(photoUrl3)) {
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    imgTakephoto2.setImageResource(R.drawable.icon_back_photo);
                    tvMore5.setText("上传更多照片");
                    leTakephoto.setVisibility(View.GONE);
                } else {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore5.setText("");
                    // With photo 3 present but photo 4 missing, imgTakephoto3 shows the placeholder
                    // for the next capture. A later non-empty photoUrl4 replaces it.
                    if(TextUtils.isEmpty(photoUrl4)){
                        imgTakephoto3.setVisibility(View.VISIBLE);
                        imgTakephoto3.setImageResource(R.drawable.icon_back_photo);
                        tvMore7.setText("上传更多照片");
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.drawable.item_imv_placeholder).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl3);
                }
                // Photo 4 present: it fills imgTakephoto3, and if photo 5 is missing imgTakephoto4
                // becomes the next empty slot.
                if (!TextUtils.isEmpty(photoUrl4)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore7.setText("");
                    if(TextUtils.isEmpty(photoUrl5)){
                        imgTakephoto4.setVisibility(View.VISIBLE);
                        imgTakephoto4.setImageResource(R.drawable.icon_back_photo);
                        tvMore6.setText("上传更多照片");
                    }
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.drawable.item_imv_placeholder).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl4);
                }
                // With photo 5 present all five slots are used, so the overflow placeholder is
                // removed.
                if (!TextUtils.isEmpty(photoUrl5)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto5.setVisibility(View.GONE);
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.drawable.item_imv_placeholder).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl5);
                }
            }else if(eTimeMark2 == 1){
                // Read-only mode: empty slots are hidden rather than shown as placeholders, and
                // filled slots load the server photo the same way as in editable mode.
                if (TextUtils.isEmpty(photoUrl1)) {
                    imgTakephoto.setVisibility(View.GONE);
                    tvFirst.setVisibility(View.GONE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.drawable.item_imv_placeholder).into(imgTakephoto);
                    tvFirst.setText("车头照片");
                    imgTakephoto.setTag(photoUrl1);
                }
                if (TextUtils.isEmpty(photoUrl2)) {
                    tvSecond.setVisibility(View.GONE);
                    imgTakephoto1.setVisibility(View.GONE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.drawable.item_imv_placeholder).into(imgTakephoto1);
                    tvSecond.setText("重要部位照片");
                    imgTakephoto1.setTag(photoUrl2);
                }
                if (TextUtils.isEmpty(photoUrl3)) {
                    imgTakephoto2.setVisibility(View.GONE);
                    tvMore5.setVisibility(View.GONE);
                    leTakephoto.setVisibility(View.GONE);
                } else {
                    // The row is set GONE here even when photo 3 exists; it is shown again below
                    // only when photo 4 or photo 5 is present.
                    leTakephoto.setVisibility(View.GONE);
                    tvMore5.setText("");
                    if(TextUtils.isEmpty(photoUrl4)){
                        imgTakephoto3.setVisibility(View.GONE);
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.drawable.item_imv_placeholder).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl3);
                }
                if (!TextUtils.isEmpty(photoUrl4)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore7.setText("");
                    if(TextUtils.isEmpty(photoUrl5)){
                        imgTakephoto4.setVisibility(View.GONE);
                    }
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.drawable.item_imv_placeholder).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl4);
                }
                if (!TextUtils.isEmpty(photoUrl5)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto5.setVisibility(View.GONE);
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.drawable.item_imv_placeholder).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl5);
                }
            }
            // The item list is requested only after a successful record load, using the sn from
            // this reply.
            initVehTeeItemData(sn);

        }
        if (flag == 2) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String msg = checkBean.getMsg();
        }
        // Submission succeeded: the dialog is dismissed before the hosting activity is finished.
        if (flag == 3) {
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("提交成功");
        }
        super.onSuccess(result, call, response, flag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onFail(int what, String url, String tag, String result, int flag) {
        super.onFail(what, url, tag, result, flag);
        // A failed submission dismisses the dialog so the user can try again; for every flag the
        // reply text is shown in a dialog.
        if (flag == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(),result);
    }


    /**
     * 选择图片, 查看照片
     *
     * @param i
     */
    private void itemTakePhoto(int i) {
        // Compares the drawable the slot currently shows with the slot's empty-slot resource; the
        // states match while the slot still shows that resource, which marks the slot as empty.
        Drawable.ConstantState constantState = imageViews[i].getDrawable().getCurrent().getConstantState();
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableImgs[i]);
        Drawable.ConstantState state = drawable.getConstantState();
        if (constantState.equals(state)) {
            //拍照的标志位
            pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    Bundle bundle = new Bundle();
                    bundle.putLong("takePhotoType", 0);
                    // Request code i ties the result in onActivityResult back to slot i.
                    startActivityForResult(TakePhotoVehTeeActivity.class, bundle, i);
                }
            });
        } else {
            // Filled slot: the tag is the local path after a capture or the server URL after a
            // record load, and the popup shows that image.
            final String path = (String) imageViews[i].getTag();
            HelpUtil.showPopwindow(getContext(), path);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // requestCode is the slot index from itemTakePhoto. resultCode 1 with extras means an
        // uploaded photo; resultCode 2 with no intent means the upload failed; any other result is
        // ignored.
        super.onActivityResult(requestCode, resultCode, intent);

        //拍照的返回值
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (intent == null) {
                    return;
                }
                String url = intent.getStringExtra("url");
                String localurl = intent.getStringExtra("localurl");
                // Only a non-empty uploaded URL is kept; the local path is used for the thumbnail
                // and as the tag, and setting the label to "删除" turns it into the delete button
                // for this slot.
                if (!TextUtils.isEmpty(url)) {
                    //缓存到 1 的文件里 车头照片
                    SharedPreferences nightsp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edits = nightsp.edit();
                    edits.putString("photoUrl1", url);
                    edits.commit();
                    imgTakephoto.setContentDescription(localurl);
                    imgTakephoto.setTag(localurl);
                    //这里要对图片进行压缩 压缩图片到只适合手机显示一个占位符的大小并且 保持图片的比例
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto.setImageBitmap(bitmapByUrl);
                    tvFirst.setText("删除");
                }
            } else if (resultCode == 2 && intent == null) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 1) {
            if (resultCode == 1) {
                if (intent == null) {
                    return;
                }
                String url = intent.getStringExtra("url");
                String localurl = intent.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    //缓存到 2 的文件里 重要部位照片
                    SharedPreferences nightsp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edits = nightsp.edit();
                    edits.putString("photoUrl2", url);
                    edits.commit();
                    imgTakephoto1.setContentDescription(localurl);
                    imgTakephoto1.setTag(localurl);
                    //这里要对图片进行压缩 压缩图片到只适合手机显示一个占位符的大小并且 保持图片的比例
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto1.setImageBitmap(bitmapByUrl);
                    tvSecond.setText("删除");
                }
            } else if (resultCode == 2 && intent == null) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 2) {
            if (resultCode == 1) {
                if (intent == null) {
                    return;
                }
                // Slots 3 to 5 also store the local path, because the delete handlers redraw
                // shifted photos from these localurl keys.
                String localurl = intent.getStringExtra("localurl");
                String url = intent.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    //缓存第 3 张照片
                    SharedPreferences nightsp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edits = nightsp.edit();
                    edits.putString("photoUrl3", url);
                    edits.putString("localurl3", localurl);
                    edits.commit();
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto2.setContentDescription(localurl);
                    imgTakephoto2.setTag(localurl);
                    //这里要对图片进行压缩 压缩图片到只适合手机显示一个占位符的大小并且 保持图片的比例
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto2.setImageBitmap(bitmapByUrl);
                    tvMore5.setText("删除");

                    // Filling slot 3 reveals imgTakephoto3 as the next empty slot with its upload
                    // label.
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    imgTakephoto3.setImageResource(R.drawable.icon_back_photo);
                    tvMore7.setVisibility(View.VISIBLE);
                    tvMore7.setText("上传更多照片");


                }
            } else if (resultCode == 2 && intent == null) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 3) {
            if (resultCode == 1) {
                if (intent == null) {
                    return;
                }
                String localurl = intent.getStringExtra("localurl");
                String url = intent.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    //缓存第 4 张照片
                    SharedPreferences nightsp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edits = nightsp.edit();
                    edits.putString("photoUrl4", url);
                    edits.putString("localurl4", localurl);
                    edits.commit();
                    //这里要对图片进行压缩 压缩图片到只适合手机显示一个占位符的大小并且 保持图片的比例
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto3.setContentDescription(localurl);
                    imgTakephoto3.setTag(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto3.setImageBitmap(bitmapByUrl);
                    tvMore7.setText("删除");

                    // Filling slot 4 reveals imgTakephoto4 as the next empty slot.
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setVisibility(View.VISIBLE);
                    imgTakephoto4.setImageResource(R.drawable.icon_back_photo);
                    tvMore6.setText("上传更多照片");

                }
            } else if (resultCode == 2 && intent == null) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 4) {
            if (resultCode == 1) {
                if (intent == null) {
                    return;
                }
                String localurl = intent.getStringExtra("localurl");
                String url = intent.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    //缓存第 5 张照片
                    SharedPreferences nightsp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edits = nightsp.edit();
                    edits.putString("photoUrl5", url);
                    edits.putString("localurl5", localurl);
                    edits.commit();
                    //这里要对图片进行压缩 压缩图片到只适合手机显示一个占位符的大小并且 保持图片的比例
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto4.setContentDescription(localurl);
                    imgTakephoto4.setTag(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto4.setImageBitmap(bitmapByUrl);
                    tvMore6.setText("删除");

                    // Filling slot 5 shows the overflow placeholder, whose tap in editable mode
                    // only reports the five-photo limit.
                    imgTakephoto5.setVisibility(View.VISIBLE);
                    imgTakephoto5.setImageResource(R.drawable.icon_back_photo);
                    tvMore8.setVisibility(View.VISIBLE);
                    tvMore8.setText("上传更多照片");
                }
            } else if (resultCode == 2 && intent == null) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 释放权限说明悬浮框的引用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here in case it is still showing when the screen goes away.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * 如果被展示的权限悬浮框存在, 则消失
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed once the permission answer arrives; the reference is
        // kept and cleared in onDestroy.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Only request code 1000 is passed on to HelpUtil.isGrantPermission.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(getContext(), 0);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so touch events are never consumed here and reach the normal view
        // handling.
        return false;
    }
}
