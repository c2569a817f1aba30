/*
 * Runs the pre-departure vehicle check screen. It loads one check record by the id passed in the
 * fragment arguments, shows the record's date, up to five inspection photos and the examiner's
 * signature, and submits the photo set back to the server. The preferences file VehTeeUrl holds
 * the working photo state: capture results, deletions and loaded server data all write photoUrl1
 * to photoUrl5 (and localurl3 to localurl5), and submission reads them back. Network replies come
 * back through onSuccess and onFail, routed by request code: 1 is the record load and 3 is the
 * submit. Camera results come back through onActivityResult with request codes 0 to 4, one per
 * photo slot, and eTimeMark1 equal to 1 switches the whole screen to read-only.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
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
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.github.jdsjlzx.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Photo slots are numbered 1 to 5 in preference keys but 0 to 4 in imageViews and as activity
 * request codes. For example, slot 3 is imageViews[2] (imgTakephoto2), request code 2, key
 * photoUrl3. imgTakephoto5 is not a slot; it only marks that all five are used.
 */
@SuppressWarnings({"all"})
public class BefDepartureFragment extends TwoBaseFgt {
    @BindView(R.id.fg_departure_bef_tv_org_name)
    TextView fgDepartureBefTvOrgName;
    @BindView(R.id.fg_departure_bef_tv_transport_medium)
    TextView fgDepartureBefTvTransportMedium;
    @BindView(R.id.fg_departure_bef_tv_plate_no)
    TextView fgDepartureBefTvPlateNo;
    @BindView(R.id.fg_departure_bef_tv_port_name)
    TextView fgDepartureBefTvPortName;
    @BindView(R.id.textView25)
    TextView textView25;
    @BindView(R.id.fg_departure_bef_tv_year)
    TextView fgDepartureBefTvYear;
    @BindView(R.id.textView28)
    TextView textView28;
    @BindView(R.id.fg_departure_bef_tv_day)
    TextView fgDepartureBefTvDay;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.vehicles_expandablelistview)
    NestedExpandaleListView vehiclesExpandablelistview;
    // imgTakephoto and imgTakephoto1 are the two fixed photos, front and key part. imgTakephoto2
    // to imgTakephoto4 hold extra photos 3 to 5. Each has a label view whose text switches between
    // a caption, the upload-more text and the delete text, and the delete handlers key off that
    // text.
    @BindView(R.id.img_takephoto)
    ImageView imgTakephoto;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.le_takephoto)
    LinearLayout leTakephoto;
    @BindView(R.id.img_takephoto1)
    ImageView imgTakephoto1;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.le_takephoto1)
    LinearLayout leTakephoto1;
    @BindView(R.id.img_takephoto2)
    ImageView imgTakephoto2;
    @BindView(R.id.tv_more5)
    TextView tvMore5;
    @BindView(R.id.le_takephoto2)
    LinearLayout leTakephoto2;
    @BindView(R.id.img_takephoto3)
    ImageView imgTakephoto3;
    @BindView(R.id.tv_more7)
    TextView tvMore7;
    @BindView(R.id.le_takephoto3)
    LinearLayout leTakephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView imgTakephoto4;
    @BindView(R.id.tv_more6)
    TextView tvMore6;
    @BindView(R.id.img_takephoto5)
    ImageView imgTakephoto5;
    @BindView(R.id.tv_more8)
    TextView tvMore8;
    // Drawing pad for the examiner's signature, shown only in editable mode when the record has no
    // stored signature; imgSign2 shows a stored or placeholder signature instead.
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.tv_after1)
    TextView tvAfter1;
    @BindView(R.id.img_sign2)
    ImageView imgSign2;
    @BindView(R.id.le_sign)
    LinearLayout leSign;
    @BindView(R.id.tv_vehicles)
    TextView tvVehicles;
    // Parallel with drawableImgs, indexed 0 to 4 and filled in initData. itemTakePhoto compares a
    // slot's current drawable with the placeholder at the same index to tell an empty slot from a
    // filled one.
    private ImageView[] imageViews;

    // plateNo is shown in the header. orgId and type are only read from the arguments.
    private String plateNo,orgId,type;

    // Popup returned by HelpUtil.checkPermission. It is dismissed when the permission result
    // arrives or when the fragment is destroyed.
    private PopupWindow pwPermissDesc;

    private Integer[] drawableImgs;

    // Record id from the arguments. It is passed both to the load in requestData and to the submit
    // call, so both refer to the same record.
    private long data;
    // 1 means the record is read-only: submit, delete and overflow taps return early and the photo
    // area is drawn without add icons. 0 loads the editable layout. Any other value skips both
    // photo branches in onSuccess.
    private long eTimeMark1;

    // Check item groups walked by the submit validation in onClick.
    private List<VehTeeItemBean.RowsBean> ParentList=new ArrayList<>();

    HashMap<Integer, RequestBody> params = new HashMap<>();
    OkHttpClient client = new OkHttpClient();
    private static final MediaType CONTENT_TYPE=MediaType.parse("image/jpeg");

    @Override
    public int getLayoutId() {
        return R.layout.fragment_departure_befo;
    }

    @Override
    public void onUserVisible() {

    }

    // Hides the default expand arrow and shows empty_view while the list has no groups. Returning
    // true from onGroupClick consumes the tap, so tapping a group never expands or collapses it.
    private void initUi() {
        vehiclesExpandablelistview.setGroupIndicator(null);
        vehiclesExpandablelistview.setEmptyView(empty_view);
        vehiclesExpandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
    }

    // GET request to vehicle/userVehTeeItem/ followed by the id, called with the vehicle sn taken
    // from the loaded record. Only a network error gives visible feedback, a toast.
    private void initVehTeeItemData(long id) {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/"+id);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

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

    // Reads the launch arguments, applies the read-only state to the signature clear button and
    // builds the two slot arrays. The eTimeMark1 value set here is what onClick and onSuccess
    // later branch on.
    @Override
    public void initData() {
        //拍照文件的地址
        File outTakePhotoFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        initUi();
        // Without arguments, data and eTimeMark1 both stay 0. The screen is then editable and the
        // requests use record id 0.
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            String plateNo2 = getArguments().getString("plateNo2");

            orgId = getArguments().getString("orgId");

            fgDepartureBefTvPlateNo.setText(plateNo);
            data = getArguments().getLong("data");
            long ftId = getArguments().getLong("ftId");
            eTimeMark1 = getArguments().getLong("eTimeMark1");
            long eTimeMark3 = getArguments().getLong("eTimeMark3");

            type = getArguments().getString("type");
        }

        // On a read-only record the signature clear button is disabled and given the disabled
        // background. This is why its click case in onClick has no eTimeMark1 check.
        if (eTimeMark1 == 1) {
            tvAfter1.setEnabled(false);
            tvAfter1.setBackgroundResource(R.drawable.btn_finish_session_disable);
        } else {
            tvAfter1.setEnabled(true);
            tvAfter1.setBackgroundResource(R.drawable.button_rounded_corners);
        }

        //自定义拍照
        imageViews = new ImageView[]{imgTakephoto, imgTakephoto1, imgTakephoto2, imgTakephoto3, imgTakephoto4};
        // Placeholder per slot, in the same order as imageViews. The first two slots have their
        // own icons; slots three to five share the upload-more icon aaf57.
        drawableImgs = new Integer[]{R.mipmap.aaa80, R.mipmap.aaa81, R.mipmap.aaf57, R.mipmap.aaf57, R.mipmap.aaf57};
    }

    // Submit, delete and overflow taps return early when eTimeMark1 is 1. Photo taps do not check
    // it and rely on itemTakePhoto's placeholder test. tv_after1 is disabled in initData instead.
    @Override
    @OnClick({R.id.tv_vehicles, R.id.img_takephoto, R.id.img_takephoto1, R.id.img_takephoto2, R.id.img_takephoto3, R.id.img_takephoto4, R.id.img_takephoto5, R.id.tv_first, R.id.tv_second, R.id.tv_more5, R.id.tv_more7, R.id.tv_more6, R.id.tv_after1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_vehicles:
                if (eTimeMark1 == 1) {
                    return;
                } else {
                    // Submission reads the photo URLs from VehTeeUrl, not from the views. Whatever
                    // onActivityResult, the delete handlers and onSuccess last committed is what
                    // gets sent.
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);

                    String photoUrl1 = sharedPreferences.getString("photoUrl1", "");//车头照片
                    String photoUrl2 = sharedPreferences.getString("photoUrl2", "");//重要部位照片
                    String photoUrl3 = sharedPreferences.getString("photoUrl3", "");//更多照片
                    String photoUrl4 = sharedPreferences.getString("photoUrl4", "");
                    String photoUrl5 = sharedPreferences.getString("photoUrl5", "");
                    // Only the front photo is required. Slots 2 to 5 may be missing and are then
                    // sent as the empty default strings.
                    if (TextUtils.isEmpty(photoUrl1)) {
                        HelpUtil.showTiShiDialog(getContext(),"请上传检查照片");
                        return;
                    }

                    // Checks each item of every group. An item with input type 1 needs a non-zero
                    // passMark; one with input type 2 needs non-empty inputDesc text. The first
                    // failing item stops submission and names its examItem in the dialog. Other
                    // input types are not checked.
                    for (int i = 0; i < ParentList.size(); i++) {
                        List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();

                        for (int j = 0; j < itemList.size(); j++) {
                            if (itemList.get(j).getInputType() == 1) {
                                long passMark = itemList.get(j).getPassMark();
                                String examItem = itemList.get(j).getExamItem();
                                if (passMark == 0) {
                                    HelpUtil.showTiShiDialog(getContext(),"请检查: " + examItem);
                                    return;

                                }
                            } else if (itemList.get(j).getInputType() == 2) {
                                String inputDesc = itemList.get(j).getInputDesc();
                                String examItem = itemList.get(j).getExamItem();
                                if (TextUtils.isEmpty(inputDesc)) {
                                    HelpUtil.showTiShiDialog(getContext(),"请检查: " + examItem + "是否确定输入");
                                    return;
                                }
                            }
                        }
                    }

                    // The spinner cannot be cancelled, so the screen stays blocked until the reply
                    // arrives. The request code 3 branches in both onSuccess and onFail dismiss
                    // it.
                    mProgressDialog = new ProgressDialog(getContext(),
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    // Request code 3 routes the reply to the submit branches of onSuccess and
                    // onFail. The record id comes first, followed by the five photo URLs in slot
                    // order.
                    new Login().getUserVehTeExamSure(data, 1, "", photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, "", "", "", "", "", this, 3);
                }
                break;
            case R.id.img_takephoto:
                // Each photo tap passes its slot index. The index also becomes the activity
                // request code that onActivityResult uses to pick the slot.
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
            // imgTakephoto5 has no entry in imageViews, so tapping it never starts a capture. It
            // only shows the five-photo limit message.
            case R.id.img_takephoto5:
                if (eTimeMark1 == 1) {
                    return;
                }
                Toast.makeText(getContext(), "上传照片最多五张", Toast.LENGTH_LONG).show();
                break;
            // A delete handler acts only when its label holds the delete text, which
            // onActivityResult sets after a successful capture. Otherwise the tap does nothing.
            case R.id.tv_first://拍照删除
                if (eTimeMark1 == 1) {
                    return;
                }
                String content = tvFirst.getText().toString();
                if (content.equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Removes only photoUrl1 and puts back slot 1's own placeholder.
                            // itemTakePhoto then sees a matching drawable and opens the camera on
                            // the next tap.
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl1");
                            edit.commit();

                            imgTakephoto.setImageResource(R.mipmap.aaa80);
                            tvFirst.setText("车头照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }

                break;
            case R.id.tv_second:
                if (eTimeMark1 == 1) {
                    return;
                }
                String content1 = tvSecond.getText().toString();
                if (content1.equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl2");
                            edit.commit();

                            imgTakephoto1.setImageResource(R.mipmap.aaa81);
                            tvSecond.setText("重要部位照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }

                break;
            case R.id.tv_more5:
                if (eTimeMark1 == 1) {
                    return;
                }
                // Deleting slot 3 compacts the extra photos so the filled ones always start at
                // slot 3 with no gaps. Both the submit URL and the local path are shifted down.
                final String content2 = tvMore5.getText().toString();
                if (content2.equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl3");
                            edit.remove("localurl3");
                            edit.commit();


                            // commit() writes synchronously, so these reads already see the
                            // removed photoUrl3 and localurl3.
                            SharedPreferences pre = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);

                            String photoUrl4 = pre.getString("photoUrl4", "");
                            String photoUrl5 = pre.getString("photoUrl5", "");


                            String localurl4 = pre.getString("localurl4", "");
                            String localurl5 = pre.getString("localurl5", "");
                            // Example: slots 3, 4 and 5 hold A, B and C. Deleting A writes
                            // photoUrl3 = B and photoUrl4 = C and removes photoUrl5. imgTakephoto2
                            // then shows B's local file, imgTakephoto3 shows C, and imgTakephoto4
                            // becomes the upload-more slot.
                            if (!TextUtils.isEmpty(photoUrl4) && !TextUtils.isEmpty(photoUrl5)) {
                                //恢复更多照片布局
                                SharedPreferences preferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = preferences.edit();
                                edit1.putString("photoUrl3", photoUrl4);
                                edit1.putString("photoUrl4", photoUrl5);
                                edit1.putString("localurl3", localurl4);
                                edit1.putString("localurl4", localurl5);
                                edit1.remove("photoUrl5");
                                edit1.remove("localurl5");
                                edit1.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                // The tag holds the local path. itemTakePhoto passes the tag to
                                // showPopwindow when a filled slot is tapped, so the tag must move
                                // along with the image.
                                imgTakephoto2.setContentDescription(localurl4);
                                imgTakephoto2.setTag(localurl4);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl4);
                                imgTakephoto2.setImageBitmap(bitmapByUrl);

                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setContentDescription(localurl5);
                                imgTakephoto3.setTag(localurl5);
                                Bitmap bitmapByUrl1 = HelpUtil.getBitmapByUrl(localurl5);
                                imgTakephoto3.setImageBitmap(bitmapByUrl1);

                                imgTakephoto4.setVisibility(View.VISIBLE);
                                imgTakephoto4.setImageResource(R.mipmap.aaf57);

                                tvMore6.setVisibility(View.VISIBLE);
                                tvMore6.setText("上传更多照片");

                                // Slot 5 is empty after the shift, so the overflow marker and its
                                // label are hidden again.
                                imgTakephoto5.setVisibility(View.INVISIBLE);

                                tvMore8.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl4)) {
                                //通过控制图标的显示隐藏控制点击事件
                                SharedPreferences preferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                                // Only slot 4 was filled. It moves into slot 3, slot 4 shows the
                                // upload-more icon, and slot 5 and the overflow marker are hidden.
                                SharedPreferences.Editor edit1 = preferences.edit();
                                edit1.putString("photoUrl3", photoUrl4);
                                edit1.putString("localurl3", localurl4);
                                edit1.remove("photoUrl4");
                                edit1.remove("localurl4");
                                edit1.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setContentDescription(localurl4);
                                imgTakephoto2.setTag(localurl4);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl4);
                                imgTakephoto2.setImageBitmap(bitmapByUrl);

                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setImageResource(R.mipmap.aaf57);
                                tvMore7.setVisibility(View.VISIBLE);
                                tvMore7.setText("上传更多照片");

                                imgTakephoto4.setVisibility(View.INVISIBLE);
                                tvMore6.setVisibility(View.INVISIBLE);

                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);

                            } else {
                                // No extra photos remain. Slot 3 shows the upload-more icon and
                                // label again, and leTakephoto is hidden.
                                leTakephoto.setVisibility(View.GONE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setImageResource(R.mipmap.aaf57);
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
                if (eTimeMark1 == 1) {
                    return;
                }
                String content3 = tvMore7.getText().toString();
                if (content3.equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Deleting slot 4 removes its submit URL and local path. Slot 3 is
                            // untouched, and only slot 5 can shift down into the gap.
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl4");
                            edit.remove("localurl4");
                            edit.commit();


                            SharedPreferences pre = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            String photoUrl5 = pre.getString("photoUrl5", "");
                            String localurl5 = pre.getString("localurl5", "");
                            // Slot 5 exists: it moves into slot 4, both keys are shifted, slot 5
                            // becomes the upload-more slot, and the overflow marker hides.
                            if (!TextUtils.isEmpty(photoUrl5)) {
                                //恢复更多照片布局
                                SharedPreferences preferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = preferences.edit();
                                edit1.putString("photoUrl4", photoUrl5);
                                edit1.putString("localurl4", localurl5);
                                edit1.remove("photoUrl5");
                                edit1.remove("localurl5");
                                edit1.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setContentDescription(localurl5);
                                imgTakephoto3.setTag(localurl5);
                                Bitmap bitmapByUrl1 = HelpUtil.getBitmapByUrl(localurl5);
                                imgTakephoto3.setImageBitmap(bitmapByUrl1);


                                imgTakephoto4.setVisibility(View.VISIBLE);
                                tvMore6.setVisibility(View.VISIBLE);
                                imgTakephoto4.setImageResource(R.mipmap.aaf57);
                                tvMore6.setText("上传更多照片");


                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);
                            } else {
                                //通过控制图标的显示隐藏控制点击事件
                                leTakephoto.setVisibility(View.VISIBLE);
                                // Nothing sits above slot 4. Slot 4 shows the upload-more icon,
                                // and slot 5 and the overflow marker are hidden.
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setImageResource(R.mipmap.aaf57);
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
                if (eTimeMark1 == 1) {
                    return;
                }
                String content4 = tvMore6.getText().toString();
                if (content4.equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Slot 5 is the last slot, so nothing shifts. Its keys are removed,
                            // imgTakephoto4 goes back to the upload-more icon, and the overflow
                            // marker and its label are removed from the layout.
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl5");
                            edit.remove("localurl5");
                            edit.commit();


                            //mImg4拍照有图标变为加号
                            leTakephoto.setVisibility(View.VISIBLE);
                            imgTakephoto4.setImageResource(R.mipmap.aaf57);
                            tvMore6.setText("上传更多照片");
                            //mImg5拍照图标隐藏，加号隐藏
                            imgTakephoto5.setVisibility(View.GONE);
                            tvMore8.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;

            // Clears the drawn signature. It is only reachable in editable mode because initData
            // disables this button otherwise.
            case R.id.tv_after1:
                signatureview.clear();
                break;

        }
    }

    // Chooses between capture and preview by comparing constant states. The slot's current
    // drawable is compared with a fresh copy of its placeholder from drawableImgs. A match means
    // the slot is still empty: after the permission check (type 0) it opens
    // TakePhotoVehTeeActivity with takePhotoType 0 and request code index. A bitmap or a Picasso
    // image does not match, so the path or URL in the view's tag is previewed instead.
    private void itemTakePhoto(final int index) {
        Drawable.ConstantState mState = imageViews[index].getDrawable().getCurrent().getConstantState();
        Drawable.ConstantState mDrawableState = ContextCompat.getDrawable(getContext(), drawableImgs[index]).getConstantState();
        if (mState.equals(mDrawableState)) {
            pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    Bundle bundle = new Bundle();
                    bundle.putLong("takePhotoType", 0);
                    startActivityForResult(TakePhotoVehTeeActivity.class, bundle, index);

                }
            });
        } else {
            String fileUrl= (String) imageViews[index].getTag();
            HelpUtil.showPopwindow(getContext(),fileUrl);
        }
    }

    // Loads the record for id data. Request code 1 sends the reply to the first branch of
    // onSuccess, which fills the screen.
    @Override
    public void requestData() {
       new Login().getDailyThreeVehiclesCourse(data,1,this,1);
    }


    // Dispatches on the request code. 1 fills the screen from the loaded record, 2 parses a
    // CheckBean, and 3 closes the activity after a successful submit. The base class's onSuccess
    // runs after the branch.
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
            long sn = data.getSn();//检查车辆
            long creationDate = data.getCreationDate();//检查日期

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");

            Date date;
            // A creation date of 0 or less falls back to the current time, so the header always
            // shows a date.
            if (creationDate > 0) {
                date = new Date(creationDate);
            } else {
                date = new Date();
            }

            String date1 = formatter.format(date);

            // The pattern starts with four year digits followed by the year character, so the
            // first five characters are the year part and the rest is month and day.
            String substring = date1.substring(0, 5);
            String substring1 = date1.substring(5);

            fgDepartureBefTvYear.setText(substring);
            fgDepartureBefTvDay.setText(substring1);

            String photoUrl1 = data.getPhotoUrl1();
            String photoUrl2 = data.getPhotoUrl2();
            String photoUrl3 = data.getPhotoUrl3();
            String photoUrl4 = data.getPhotoUrl4();
            String photoUrl5 = data.getPhotoUrl5();

            // Editable mode resets VehTeeUrl to exactly the server's non-empty URLs. A
            // SharedPreferences editor applies clear() before its puts at commit, so the new
            // values survive while every older key, including the localurl ones, is dropped.
            if (eTimeMark1 == 0) {
                SharedPreferences.Editor urlEdit = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE).edit().clear();
                if (!TextUtils.isEmpty(photoUrl1)) urlEdit.putString("photoUrl1", photoUrl1);
                if (!TextUtils.isEmpty(photoUrl2)) urlEdit.putString("photoUrl2", photoUrl2);
                if (!TextUtils.isEmpty(photoUrl3)) urlEdit.putString("photoUrl3", photoUrl3);
                if (!TextUtils.isEmpty(photoUrl4)) urlEdit.putString("photoUrl4", photoUrl4);
                if (!TextUtils.isEmpty(photoUrl5)) urlEdit.putString("photoUrl5", photoUrl5);
                urlEdit.commit();
                // Empty server slots keep their placeholder, so itemTakePhoto treats them as
                // empty. Filled slots load the remote image and store the remote URL as the tag
                // for preview. The label keeps its caption rather than the delete text, so the
                // delete handler does not act on a server photo.
                if (TextUtils.isEmpty(photoUrl1)) {
                    imgTakephoto.setImageResource(R.mipmap.aaa80);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.zan_wu_tu_di_s).into(imgTakephoto);

                    imgTakephoto.setTag(photoUrl1);
                    tvFirst.setText("车头照片");
                }


                if (TextUtils.isEmpty(photoUrl2)) {
                    imgTakephoto1.setImageResource(R.mipmap.aaa81);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.zan_wu_tu_di_s).into(imgTakephoto1);
                    imgTakephoto1.setTag(photoUrl2);

                    tvSecond.setText("重要部位照片");
                }
                // An empty slot 3 shows the add icon. A filled slot 3 shows the second row,
                // leTakephoto, with the add icon in the next empty slot.
                if (TextUtils.isEmpty(photoUrl3)) {
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    imgTakephoto2.setImageResource(R.mipmap.aaf57);
                    tvMore5.setText("上传更多照片");
                    leTakephoto.setVisibility(View.GONE);
                } else {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore5.setText("");

                    if (TextUtils.isEmpty(photoUrl4)) {
                        imgTakephoto3.setVisibility(View.VISIBLE);
                        imgTakephoto3.setImageResource(R.mipmap.aaf57);
                        tvMore7.setText("上传更多照片");
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.zan_wu_tu_di_s).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl3);
                }


                // A filled slot 4 makes the extra row visible and clears slot 4's upload-more
                // text. If slot 5 is empty, imgTakephoto4 becomes the upload-more slot.
                if (!TextUtils.isEmpty(photoUrl4)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore7.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) {
                        imgTakephoto4.setVisibility(View.VISIBLE);
                        imgTakephoto4.setImageResource(R.mipmap.aaf57);
                        tvMore6.setText("上传更多照片");
                    }
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.zan_wu_tu_di_s).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl4);
                }


                // With all five filled, the overflow marker stays out of the layout and
                // imgTakephoto4 shows the fifth photo.
                if (!TextUtils.isEmpty(photoUrl5)) {
                    leTakephoto.setVisibility(View.VISIBLE);

                    imgTakephoto5.setVisibility(View.GONE);
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.zan_wu_tu_di_s).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl5);
                }
            } else if (eTimeMark1 == 1) {

                // Read-only mode writes nothing to VehTeeUrl and shows no upload-more icons. Empty
                // slots are hidden (INVISIBLE or GONE) instead of offering a capture.
                if (TextUtils.isEmpty(photoUrl1)) {

                    imgTakephoto.setVisibility(View.INVISIBLE);
                    tvFirst.setVisibility(View.INVISIBLE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.zan_wu_tu_di_s).into(imgTakephoto);

                    imgTakephoto.setTag(photoUrl1);
                    tvFirst.setText("车头照片");
                }


                if (TextUtils.isEmpty(photoUrl2)) {
                    imgTakephoto1.setVisibility(View.INVISIBLE);
                    tvSecond.setVisibility(View.INVISIBLE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.zan_wu_tu_di_s).into(imgTakephoto1);
                    tvSecond.setText("重要部位照片");
                    imgTakephoto1.setTag(photoUrl2);
                }

                if (TextUtils.isEmpty(photoUrl3)) {
                    imgTakephoto2.setVisibility(View.INVISIBLE);
                    tvMore5.setVisibility(View.INVISIBLE);
                    leTakephoto.setVisibility(View.GONE);
                } else {
                    // Here the extra row stays hidden even with slot 3 filled. Only a filled slot
                    // 4 below makes leTakephoto visible.
                    leTakephoto.setVisibility(View.GONE);
                    tvMore5.setText("");

                    if (TextUtils.isEmpty(photoUrl4)) {
                        imgTakephoto3.setVisibility(View.GONE);
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.zan_wu_tu_di_s).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl3);
                }


                if (!TextUtils.isEmpty(photoUrl4)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore7.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) {
                        imgTakephoto4.setVisibility(View.GONE);
                    }
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.zan_wu_tu_di_s).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl4);
                }


                if (!TextUtils.isEmpty(photoUrl5)) {
                    leTakephoto.setVisibility(View.VISIBLE);

                    imgTakephoto5.setVisibility(View.GONE);
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.zan_wu_tu_di_s).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl5);
                }
            }
            String examerSignPicUrl = data.getExamerSignPicUrl();//检查人签名
            // With no stored signature, editable mode offers the drawing pad and read-only mode
            // shows the placeholder aaa83. A stored signature is shown as an image in either mode.
            if (TextUtils.isEmpty(examerSignPicUrl)) {
                if (eTimeMark1 == 0) {
                    signatureview.setVisibility(View.VISIBLE);
                    imgSign2.setVisibility(View.GONE);

                } else if (eTimeMark1 == 1) {
                    signatureview.setVisibility(View.GONE);
                    imgSign2.setVisibility(View.VISIBLE);
                    imgSign2.setImageResource(R.mipmap.aaa83);
                }
            } else {
                signatureview.setVisibility(View.GONE);
                imgSign2.setVisibility(View.VISIBLE);
                Picasso.with(getContext()).load(Uri.parse(examerSignPicUrl)).placeholder(R.mipmap.aaa83).into(imgSign2);
            }

            // After the screen is filled, the check items are requested by the vehicle sn from
            // this record.
            initVehTeeItemData(sn);

        } else if (requestCode == 2) {

            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);

            String msg = checkBean.getMsg();
        } else if (requestCode == 3) {
            // A successful submit dismisses the spinner and closes the host activity, so the user
            // returns to the previous screen.
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("提交成功");
        }
        super.onSuccess(result, call, response, requestCode);
    }


    // Every failed request shows the server's result body in a dialog. For the submit, the spinner
    // is dismissed first so the screen is usable again and the user can retry.
    @Override
    public void onFail(int error, String url, String message, String result, int requestCode) {
        super.onFail(error, url, message, result, requestCode);
        if (requestCode == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), result);
    }

    // Created anew for each submit in onClick. It exists only after a submit has started, and only
    // request code 3 dismisses it.
    private ProgressDialog mProgressDialog;
    // The @BindView fields stay null until ButterKnife binds them to the view returned by the
    // superclass here.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    // Any permission result dismisses the description popup shown by checkPermission. Request code
    // 1000 is passed back to HelpUtil.isGrantPermission with the same type 0 that itemTakePhoto
    // used.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }

        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(getContext(), 0);
        }
    }

    // Returns false, so touch events are not consumed and normal view handling continues.
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    // Request codes 0 to 4 match the slot indexes sent by itemTakePhoto. resultCode 1 carries url,
    // the uploaded value stored in VehTeeUrl for submit, and localurl, the device file that is
    // decoded, shown and used as the preview tag. The label then switches to the delete text. A
    // null intent with result 1 is ignored, and resultCode 2 with no intent shows the
    // upload-failed toast.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) return;
                String fileUrl = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");

                // An empty url writes nothing, and the slot keeps its placeholder so the next tap
                // captures again.
                if (!TextUtils.isEmpty(fileUrl)) {

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl1", fileUrl);
                    edit.commit();

                    imgTakephoto.setTag(localurl);
                    imgTakephoto.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto.setImageBitmap(bitmapByUrl);
                    tvFirst.setText("删除");

                }

            } else if (resultCode == 2 && data == null) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 1) {
            if (resultCode == 1) {
                if (data == null) return;
                String fileUrl = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");


                if (!TextUtils.isEmpty(fileUrl)) {

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl2", fileUrl);
                    edit.commit();

                    imgTakephoto1.setContentDescription(localurl);
                    imgTakephoto1.setTag(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto1.setImageBitmap(bitmapByUrl);
                    tvSecond.setText("删除");

                }

            } else if (resultCode == 2 && data == null) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }

        // Slot 3 also stores localurl3, which the slot 3 and slot 4 delete handlers read to shift
        // photos down. Filling it reveals slot 4 as the next upload-more slot.
        if (requestCode == 2) {
            if (resultCode == 1) {
                if (data == null) return;
                String localurl = data.getStringExtra("localurl");

                String fileUrl = data.getStringExtra("url");

                if (!TextUtils.isEmpty(fileUrl)) {

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl3", fileUrl);
                    edit.putString("localurl3", localurl);
                    edit.commit();

                    //通过控制图标的显示隐藏控制点击事件
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto2.setContentDescription(localurl);
                    imgTakephoto2.setTag(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto2.setImageBitmap(bitmapByUrl);
                    tvMore5.setText("删除");

                    imgTakephoto3.setVisibility(View.VISIBLE);
                    imgTakephoto3.setImageResource(R.mipmap.aaf57);

                    tvMore7.setVisibility(View.VISIBLE);
                    tvMore7.setText("上传更多照片");


                }

            } else if (resultCode == 2 && data == null) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }

        // Slot 4 follows the same pattern with keys photoUrl4 and localurl4. Filling it makes
        // imgTakephoto4 the next upload-more slot.
        if (requestCode == 3) {
            if (resultCode == 1) {
                if (data == null) return;
                String localurl = data.getStringExtra("localurl");

                String fileUrl = data.getStringExtra("url");

                if (!TextUtils.isEmpty(fileUrl)) {

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl4", fileUrl);
                    edit.putString("localurl4", localurl);
                    edit.commit();

                    //通过控制图标的显示隐藏控制点击事件
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto3.setContentDescription(localurl);
                    imgTakephoto3.setTag(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto3.setImageBitmap(bitmapByUrl);
                    tvMore7.setText("删除");

                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setVisibility(View.VISIBLE);
                    imgTakephoto4.setImageResource(R.mipmap.aaf57);
                    tvMore6.setText("上传更多照片");

                }

            } else if (resultCode == 2 && data == null) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }

        // Slot 5 is the last capturable slot. Its keys are photoUrl5 and localurl5.
        if (requestCode == 4) {
            if (resultCode == 1) {
                if (data == null) return;
                String localurl = data.getStringExtra("localurl");

                String fileUrl = data.getStringExtra("url");

                if (!TextUtils.isEmpty(fileUrl)) {

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl5", fileUrl);
                    edit.putString("localurl5", localurl);
                    edit.commit();

                    //通过控制图标的显示隐藏控制点击事件
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto4.setTag(localurl);
                    imgTakephoto4.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto4.setImageBitmap(bitmapByUrl);
                    tvMore6.setText("删除");

                    // After slot 5 fills, imgTakephoto5 appears with the upload-more icon. Tapping
                    // it only shows the five-photo limit toast from onClick.
                    imgTakephoto5.setVisibility(View.VISIBLE);
                    imgTakephoto5.setImageResource(R.mipmap.aaf57);

                    tvMore8.setVisibility(View.VISIBLE);
                    tvMore8.setText("上传更多照片");
                }

            } else if (resultCode == 2 && data == null) {
                Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }

        }
    }

    // Dismisses and drops the permission popup so it does not outlive the fragment.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
