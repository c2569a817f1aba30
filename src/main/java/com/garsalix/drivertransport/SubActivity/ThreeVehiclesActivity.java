/*
 * Shows one organisation's vehicle three-check records for a chosen month as a paged,
 * pull-to-refresh list, and starts new, not-driven and supplementary checks from it. initData
 * saves the organisation id and the current month's start and end times in SharedPreferences.
 * requestData reads them back on each refresh, page load, resume or month change, then asks for a
 * page (request code 1) and reloads the vehicle types. Each row opens the detail screen on one of
 * three tabs, and can be deleted (request code 3) while unchecked or marked 2. The new-record and
 * not-driving buttons may first go through a face photo upload; confirmBtnType remembers which
 * button started that path across the camera round trip.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CarTypeApt;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.VehThreeExamMessagesBean;
import com.garsalix.drivertransport.bean.VehicleOrgTypeBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 车辆三检记录列表
 */
public class ThreeVehiclesActivity extends TwoBaseAty  {

    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.acThreeVeh_tvNotDriving)
    TextView acThreeVehTvNotDriving;
    @BindView(R.id.acThreeVeh_tvSuppleCheck)
    TextView acThreeVehTvSuppleCheck;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.lv_vehicles)
    LRecyclerView lv_vehicles;
    @BindView(R.id.tv_vehicles)
    TextView tv_vehicles;
    /**
     * Captured once in initData; its year, month and day seed the supplementary-check date picker,
     * so the picker opens on the day the screen was created.
     */
    private Calendar calender;
    private VehiciclesApt vehiciclesApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Vehicle types for the organisation, cleared and refilled on each successful type request;
     * its first row supplies ftId.
     */
    ArrayList<VehicleOrgTypeBean.RowsBean> carTypeList=new ArrayList<>();
    /**
     * Start index of the next page request. onSuccess replaces the adapter data only when this is
     * 1 and appends otherwise.
     */
    private long  firstIndex = 1;
    /**
     * Rows asked for per page; a reply with fewer rows than this marks the list as having no more
     * pages.
     */
    private long pageSize = 10;
    /**
     * Vehicle type id taken from the first type row. It is 0 until the type request succeeds, and
     * it is copied into each row's bundle at bind time and into chooseCar.
     */
    private long ftId=0;
    /**
     * Organisation id from the launching intent. chooseCar uses this field, while requestData and
     * the adapter read the copy saved in the "orgId1016" preferences.
     */
    private String orgId="";
    /**
     * Set in initData and sent with the delete request.
     */
    private String userId="";
    /**
     * Non-zero sends gotoCamera to the plain photo screen and zero to the liveness screen; it is
     * reloaded from preferences after each camera result.
     */
    private long useSysCamera;
    /**
     * When 1, the new-record and not-driving buttons go through the face photo upload before
     * choosing a car.
     */
    private long esiFaceMark;
    private CarTypeApt carTypeApt;
    private String userPostStr="";
    /**
     * Which button began the face path: 1 for not-driving, 0 for new record. uploadFile reads it
     * after the upload to choose the noDrive flag for chooseCar.
     */
    private  long confirmBtnType;
    /**
     * Date of the check passed to the car chooser in yyyy-MM-dd form; set to today or to the
     * picked supplementary date before chooseCar.
     */
    private String dateStr="";

    public ThreeVehiclesActivity() {
    }


    @Override
    public int getLayoutId() {
        return 2131493256;
    }

    /**
     * Adapter for the record rows; each bind sets plate, date range, the three check states, the
     * delete button and the tab click targets from the row at that position.
     */
    public class VehiciclesApt extends ListBaseAdapter<VehThreeExamMessagesBean.RowsBean> {
        /**
         * Formatted start and end labels. They live on the adapter rather than per row, and a bind
         * overwrites each one only when that row's timestamp is positive.
         */
        private String begin;
        private String end;

        protected Context context = null;
        public VehiciclesApt(Context context) {
            super(context);
            this.context = context;
        }


        @Override
        public int getLayoutId() {
            return 2131493882;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final TextView tv_date=(TextView) holder.getView(R.id.tv_date);
            final TextView tv_examtime=(TextView) holder.getView(R.id.tv_examtime);
            final TextView tv_Pre=(TextView) holder.getView(R.id.tv_Pre);
            final TextView tv_new=(TextView) holder.getView(R.id.tv_new);
            final TextView tv_end=(TextView) holder.getView(R.id.tv_end);
            final TextView tv_delete=(TextView) holder.getView(R.id.tv_delete);
            final LinearLayout ll_Check=(LinearLayout) holder.getView(R.id.ll_Check);
            final TextView tv_Check=(TextView) holder.getView(R.id.tv_Check);
            final LinearLayout ll_reminder=(LinearLayout) holder.getView(R.id.ll_reminder);
            final TextView tv_reminder=(TextView) holder.getView(R.id.tv_reminder);
            final TextView tv_licenseplatenumber=(TextView) holder.getView(R.id.tv_licenseplatenumber);
            final long  beginDate=getDataList().get(position).getBeginDate();
            final long  endDate=getDataList().get(position).getEndDate();
            final String plateNo=getDataList().get(position).getPlateNo();
            final String plateNo2=getDataList().get(position).getPlateNo2();
            final long sn=getDataList().get(position).getSn();//data  做键
            final long eTimeMark1=getDataList().get(position).getETimeMark1();//行驶前  1完成  2补检
            final long eTimeMark2=getDataList().get(position).getETimeMark2();//行驶中  1完成
            final long eTimeMark3=getDataList().get(position).getETimeMark3();//行驶后  1完成
            final long otlSn=getDataList().get(position).getOtlSn();
            final String spotCheckDesc=getDataList().get(position).getSpotCheckDesc();//整改描述
            // Read from the "orgId1016" preferences that initData fills; it goes into the detail
            // bundle and the delete call.
            final String  orgId = context.getSharedPreferences("orgId1016", MODE_PRIVATE).getString("orgId", "");
            // A second plate, when present, is shown after the first, separated by a comma.
            if(TextUtils.isEmpty(plateNo2)){
                tv_licenseplatenumber.setText(plateNo);
            }else{
                tv_licenseplatenumber.setText(plateNo + "," + plateNo2);
            }

            // Mark 2 on the before-driving check hides ll_reminder and shows tv_reminder instead.
            if (eTimeMark1==2){
                ll_reminder.setVisibility(View.GONE);
                tv_reminder.setVisibility(View.VISIBLE);
            }else{
                ll_reminder.setVisibility(View.VISIBLE);
                tv_reminder.setVisibility(View.GONE);
            }

            // Timestamps are epoch milliseconds formatted as month and day; zero or negative
            // leaves the label from an earlier bind in place.
            if (beginDate>0){
                //创建一个Date实例
                Date date = new Date(beginDate);
                //创建一个格式化日期对象
                SimpleDateFormat sdf = null;
                try {
                    sdf = new SimpleDateFormat("MM月dd日");
                    //对指定的日期对象进行格式化
                    begin = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (endDate>0){
                //创建一个Date实例
                Date date = new Date(endDate);
                //创建一个格式化日期对象
                SimpleDateFormat sdf = null;
                try {
                    sdf = new SimpleDateFormat("MM月dd日");
                    //对指定的日期对象进行格式化
                    end = sdf.format(date);
                    // The same day shows one label: start and end both "03月05日" give "03月05日",
                    // while different days give "03月05日-03月06日".
                    if (begin.equals(end)){
                        tv_date.setText(""+begin);
                    }else{
                        tv_date.setText(""+begin+"-"+end);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                // With no end date only the start label is shown and the exam-time text is
                // cleared.
                tv_date.setText(begin);
                tv_examtime.setText("");
            }

            //未检或补检状态下才可以删除
            if (((eTimeMark1==0)&&(eTimeMark2==0)&&(eTimeMark3==0))||(eTimeMark1==2)){
                tv_delete.setVisibility(View.VISIBLE);
                final String  tmpOrgId = orgId;
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(ThreeVehiclesActivity.this);
                        builder.setMessage("是否确定删除");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The row is removed locally before the request is sent. The reply
                                // comes back with code 3, and the failure callbacks reload the
                                // list so it again shows what the server holds.
                                getDataList().remove(position);
                                vehiciclesApt.notifyDataSetChanged();
                                //删除接口
                                Login login = new Login();
                                // The context is the activity itself, cast to HttpListener, so the
                                // reply reaches onSuccess with field 3 and shows the toast.
                                login.getdeletThreeVehiclesCourse(sn, tmpOrgId,userId,  (HttpListener) context,  3);
                            }
                        }).setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });

            }else{
                tv_delete.setVisibility(View.GONE);
            }

            // Each mark is 1 when done, which shows "已检" with the done colour and icon; any other
            // value, including 2, shows "未检" with the other colour and icon.
            if (eTimeMark1==1){
                tv_Pre.setTextColor(Color.parseColor("#41CBA0"));
                tv_Pre.setText("已检");
                Drawable topDrawable = getResources().getDrawable(2131624130);
                tv_Pre.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            }else{
                tv_Pre.setTextColor(Color.parseColor("#F5949E"));
                tv_Pre.setText("未检");
                Drawable topDrawable = getResources().getDrawable(2131624461);
                tv_Pre.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            }
            if (eTimeMark2==1){
                tv_new.setTextColor(Color.parseColor("#41CBA0"));
                tv_new.setText("已检");
                Drawable topDrawable = getResources().getDrawable(2131624130);
                tv_new.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            }else{
                tv_new.setTextColor(Color.parseColor("#F5949E"));
                tv_new.setText("未检");
                Drawable topDrawable = getResources().getDrawable(2131624461);
                tv_new.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            }
            if (eTimeMark3==1){
                tv_end.setTextColor(Color.parseColor("#41CBA0"));
                tv_end.setText("已检");
                Drawable topDrawable = getResources().getDrawable(2131624130);
                tv_end.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            }else{
                tv_end.setTextColor(Color.parseColor("#F5949E"));
                tv_end.setText("未检");
                Drawable topDrawable = getResources().getDrawable(2131624461);
                tv_end.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            }



            // The rectification row appears only when spotCheckDesc is non-empty.
            if (TextUtils.isEmpty(spotCheckDesc)){
                ll_Check.setVisibility(View.GONE);
            }else {
                ll_Check.setVisibility(View.VISIBLE);
                tv_Check.setText(""+spotCheckDesc);//整改描述
            }

            // One bundle is shared by the three click handlers. Each handler puts its own
            // currentItem just before starting SubThreeVehiclesActivity, so the last tap decides
            // the key. ftId is copied now, at bind time.
            final Bundle bundle = new Bundle();
            bundle.putString("plateNo",  plateNo);
            bundle.putString("plateNo2",  plateNo2);
            bundle.putString("orgId",  orgId);
            bundle.putLong("data",  sn);
            bundle.putLong("eTimeMark1",  eTimeMark1);
            bundle.putLong("eTimeMark2",  eTimeMark2);
            bundle.putLong("eTimeMark3",  eTimeMark3);
            bundle.putLong("ftId",  ftId);
            bundle.putString("type",  "employee");
            bundle.putLong("otlSn",otlSn);

            // Tabs are 0 before, 1 during and 2 after driving. Tabs 1 and 2 are blocked with a
            // prompt until eTimeMark1 is 1; tab 0 always opens.
            tv_Pre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putLong("currentItem",0);
                    startActivity(SubThreeVehiclesActivity.class,bundle);
                }
            });
            tv_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eTimeMark1!=1){//行驶前检查完成才可以进行行驶中检查
                        HelpUtil.showTiShiDialog(ThreeVehiclesActivity.this,"请先进行出车前检查");
                        return;
                    }
                    bundle.putLong("currentItem",1);
                    startActivity(SubThreeVehiclesActivity.class,bundle);
                }
            });

            tv_end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eTimeMark1!=1){//行驶前检查完成才可以进行行驶后检查
                        HelpUtil.showTiShiDialog(ThreeVehiclesActivity.this,"请先进行出车前检查");
                        return;
                    }
                    bundle.putLong("currentItem",2);
                    startActivity(SubThreeVehiclesActivity.class,bundle);
                }
            });

        }
    }

    /**
     * Opens the car chooser for a new three-check record with no vehicle preselected: vehicle ids
     * and plates are empty, type ids and otlSn are 0, and examType is "1". noDrive is 1 from the
     * not-driving path and 0 otherwise, and dateStr carries whatever it holds at the time of the
     * call.
     */
    private void chooseCar(long noDrive) {
        Bundle  bundle = new Bundle();
        bundle.putString("orgId",orgId);
        bundle.putLong("ftId",ftId);
        bundle.putLong("otlSn",0);
        bundle.putString("lineName","");
        bundle.putString("modeltype","threeVehicle");
        bundle.putLong("noDrive",noDrive);
        bundle.putString("vId","");
        bundle.putString("vId2","");
        bundle.putString("plateNo","");
        bundle.putString("plateNo2","");
        bundle.putLong("vtId",0);
        bundle.putLong("vtId2",0);
        bundle.putString("dateStr",dateStr);
        bundle.putString("examType","1");
        startActivity(ThreeInspectChooseCarActivity.class, bundle);
    }

    /**
     * Handles replies by request code: 1 is a list page and 3 is a delete.
     */
    @Override
    public void onSuccess(String msg, Call call, Response response, int field) {
        super.onSuccess(msg, call, response, field);
        if (field == 1) {
            VehThreeExamMessagesBean vehThreeExamMessagesBean = JSON.parseObject(msg, VehThreeExamMessagesBean.class);
            if (vehThreeExamMessagesBean != null) {
                try {
                    // When rows are present, the first page replaces the adapter data and later
                    // pages append. A page shorter than pageSize, such as 7 rows for a size of 10,
                    // stops further load-more calls.
                    if (vehThreeExamMessagesBean.getRows() != null && vehThreeExamMessagesBean.getRows().size() > 0) {
                        lv_vehicles.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                          vehiciclesApt.clear();
                            vehiciclesApt.setDataList(vehThreeExamMessagesBean.getRows());
                        } else {
                            vehiciclesApt.addAll(vehThreeExamMessagesBean.getRows());
                        }

                        if (vehThreeExamMessagesBean.getRows().size() < pageSize) {
                            lv_vehicles.setNoMore(true);
                        }
                    }else {
                        // An empty first page shows the empty view and clears old rows; an empty
                        // later page only ends paging.
                        if (firstIndex == 1){
                            lv_vehicles.setEmptyView(empty_view);
                            vehiciclesApt.clear();
                        }else {
                            lv_vehicles.setNoMore(true);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Finishes the header or footer state with the row count, or 0 when rows is null,
                // even if the block above threw.
                lv_vehicles.refreshComplete(vehThreeExamMessagesBean.getRows() != null ? vehThreeExamMessagesBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }

        }else if (field==3){
            Toast.makeText(this,"删除成功",Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Any failed request shows its message in a dialog; a resultType of 3 also reloads the list.
     */
    @Override
    public void onFail(int field, String errorNum, String url, String msg, int resultType) {
        super.onFail(field, errorNum, url, msg, resultType);

            if (resultType == 3) {
                lv_vehicles.refresh();
            }
            HelpUtil.showTiShiDialog(this, msg);

    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // A transport failure on the delete request (code 3) reloads the list so the locally
        // removed row reflects the server again.
        if (requestCode == 3) {
            lv_vehicles.refresh();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        // Same reload for an error reply to the delete request.
        if (requestCode == 3) {
            lv_vehicles.refresh();
        }
    }

    /**
     * Reloads on every return to the screen, including after the detail, camera and car-chooser
     * screens close.
     */
    @Override
    protected void onResume() {
        lv_vehicles.refresh();
        requestData();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Leaving by back clears the "orgId1016" and "MessageEvent" preferences, as the title back
        // button does.
        SharedPreferences msharedPreferences = getSharedPreferences("orgId1016", MODE_PRIVATE);
        SharedPreferences.Editor editor = msharedPreferences.edit();
        editor.clear();
        editor.commit();
        SharedPreferences  msharedPreferences1=  getSharedPreferences("MessageEvent", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = msharedPreferences1.edit();
        editor1.clear();
        editor1.commit();
        super.onBackPressed();
    }

    /**
     * Takes the face photo before a new record. Both screens receive photoUrl and faceRecgMark 0,
     * and both report on request code 100.
     */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark", 0);
        bundle.putString("photoUrl", photoUrl);
        if (useSysCamera != 0) {  //1 是不活体检测  0是活体检测
            startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        } else {
            // The liveness path resets the stored SDK usage count to 0 and limits the shared
            // liveness list to the eye action only.
            SharedPreferences config = getSharedPreferences("StaticData", MODE_PRIVATE);
            SharedPreferences.Editor editor = config.edit();
            editor.putLong("loadFaceToolsTimes", 0);  //保存使用百度人脸SDK的次数  只有使用SDK 的时候次数清0
            editor.commit();
            VEApplication.livenessList.clear();
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);

            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Result 100 comes from either face screen. useSysCamera is reread, and only resultCode 1
        // with a non-null intent goes on to upload. The image itself is taken from IntentUtils,
        // not from the intent.
        if (requestCode == 100) {
            SharedPreferences msharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
            useSysCamera = msharedPreferences.getLong("useSysCamera", 0);
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String headImgStr = IntentUtils.getInstance().getBitmap();
                uploadFile(headImgStr,photoUrl);

            }
        }
    }
    /**
     * Read from "StaticData" in initData and sent with the face upload.
     */
    private String adId="";
    /**
     * 上传图片
     */
    public void uploadFile(String headImgStr,String photoPath) {
        // Sends the face image string with photoUrl, adId and faceRecgMark "1" as a multipart
        // form, with a loading dialog shown until the reply arrives.
        String subUrl = "app/course/uploadForAPP";
        showLongLoadingDialog("人脸识别中...");
        MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("headImgStr", headImgStr);
        builder.addFormDataPart("photoUrl", photoPath);
        builder.addFormDataPart("adId", adId);
        builder.addFormDataPart("faceRecgMark","1");
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + subUrl)
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only closes the dialog; no car chooser is opened.
                dismissLongLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                final UpPhotoBean upPhotoBean = JSON.parseObject(body, UpPhotoBean.class);
                // OkHttp calls this on a background thread, so the dialog and the next screen are
                // opened on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLongLoadingDialog();
                        // A true result dates the record today and opens the chooser according to
                        // confirmBtnType; otherwise the server message is shown.
                        if (upPhotoBean.isResult()) {
                            dateStr = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                            if (confirmBtnType==1){// 是从未驾驶车辆进入的
                                chooseCar(1);

                            }else if (confirmBtnType==0){//从新增按钮进入
                                chooseCar(0);
                            }
                        } else {
                            HelpUtil.showTiShiDialog(ThreeVehiclesActivity.this, upPhotoBean.getMsg());
                        }
                    }
                });
            }
        });
    }
    /**
     * Stored face photo address from "personphotoUrl", passed to both face screens and to the
     * upload.
     */
    private String photoUrl="";
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        userId = UserManger.getUserInfo().getData().getUserId();
        calender = Calendar.getInstance();
        SharedPreferences preferences= getSharedPreferences("StaticData", MODE_PRIVATE);
        preferences.getLong("leMuMark", 0);
        photoUrl = preferences.getString("personphotoUrl", "");
        useSysCamera = preferences.getLong("useSysCamera", 0);  //1开启系统拍照  0活体检测
        preferences.getLong("faceRecgMark", 0);
        esiFaceMark = preferences.getLong("esiFaceMark", 0);
        adId=preferences.getString("adId", "");
        initUi();
        Bundle bundle = this.getIntent().getExtras();
        // An empty orgId here leads requestData to show the empty view without querying.
        orgId = bundle.getString("orgId");
        bundle.getString("orgName");
        SharedPreferences msharedPreferences = getSharedPreferences("orgId1016", MODE_PRIVATE);
        SharedPreferences.Editor editor = msharedPreferences.edit();
        editor.putString("orgId", orgId);
        editor.commit();
        ImageView imageView = (ImageView) findViewById(R.id.iv_title_back);
        imageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The title back button clears the same two preference files as onBackPressed
                // before finishing.
                SharedPreferences msharedPreferences = getSharedPreferences("orgId1016", MODE_PRIVATE);
                SharedPreferences.Editor editor = msharedPreferences.edit();
                editor.clear();
                editor.commit();
                SharedPreferences  msharedPreferences1=  getSharedPreferences("MessageEvent", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = msharedPreferences1.edit();
                editor1.clear();
                editor1.commit();
                finish();
            }
        });
        Date date = new Date();
        // "yyyy年MM月" is split into "yyyy年" and "MM月"; the first four and the first two characters
        // then give the year and the month.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
        String _beginDate = dateFormat.format(date);
        String currentDate=_beginDate.substring(0, 5);
        String currentMonth= _beginDate.substring(5);
        tv_year.setText(""+_beginDate);

        //当月最后一天：下月1日减一天
        Calendar cal = Calendar.getInstance();
        // Calendar months start at 0, so setting MONTH to the 1-based month from the text selects
        // the next month. For "03", MONTH 3 is April, April 1st minus a day is March 31st, and
        // setting day 1 again gives March 1st.
        cal.set(Calendar.YEAR, Integer.parseInt(currentDate.substring(0, 4)));
        cal.set(Calendar.MONTH, Integer.parseInt(currentMonth.substring(0, 2)));
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date monthLastDay=cal.getTime();

        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date monthFirstDay=cal.getTime();

        // The range is stored as text with fixed times, start of day for the first day and end of
        // day for the last; requestData reads both from "beginTime2".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String lastDay=sdf.format(monthLastDay);

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String firstDay=sdf1.format(monthFirstDay);
        SharedPreferences   msharedPreferences2=getSharedPreferences("beginTime2", MODE_PRIVATE);
        SharedPreferences.Editor   editor2=msharedPreferences2.edit();
        editor2.putString("beginTime",firstDay);
        editor2.putString("endTime",lastDay);
        editor2.commit();
    }

    @Override
    public void requestData() {
        SharedPreferences msharedPreferences= getSharedPreferences("orgId1016", MODE_PRIVATE);
        String orgId = msharedPreferences.getString("orgId", "");
        SharedPreferences   msharedPreferences2=getSharedPreferences("beginTime2", MODE_PRIVATE);
        String begin=msharedPreferences2.getString("beginTime", "");
        String end=msharedPreferences2.getString("endTime", "");
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo==null)return;
        String userId = userInfo.getUserId();
        if(TextUtils.isEmpty(orgId)){
            lv_vehicles.setEmptyView(empty_view);
            lv_vehicles.refreshComplete(0);
            return;
        }
        Login login = new Login();
        // Page request with code 1 using firstIndex and pageSize; the type lookup below runs on
        // every call, including each load-more.
        login.getThreeVehiclesCourse("1", orgId, userId, null, null, "", begin, end, firstIndex, pageSize, "", ThreeVehiclesActivity.this, 1);

        //查询车型数据
        VehicleOrgTypeData(orgId);
    }

    /**
     * 车型
     */
    private void VehicleOrgTypeData(String orgId) {
        // GET of the organisation's three-check vehicle types, tagged with this activity. Errors
        // go to the default handling and leave the list and ftId unchanged.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/orgVehThreeExamItem/orgType/"+orgId).tag(ThreeVehiclesActivity.this).execute(new StringCallback() {

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        VehicleOrgTypeBean vehicleOrgTypeBean = JSON.parseObject(s, VehicleOrgTypeBean.class);
                        List<VehicleOrgTypeBean.RowsBean> rows = vehicleOrgTypeBean.getRows();
                        carTypeList.clear();
                        carTypeList.addAll(rows);
                        // The type adapter is rebuilt on every success, and ftId keeps its
                        // previous value when rows is empty.
                        carTypeApt = new CarTypeApt(ThreeVehiclesActivity.this, carTypeList, 2131493318);
                        if (rows.size()>0){
                            ftId=rows.get(0).getFtId();
                        }
                    }


                });

    }





    /**
     * Sets up the list: vertical layout, the row adapter wrapped in LRecyclerViewAdapter, footer
     * colours and texts, refresh and load-more listeners, and a tap on the empty view to reload.
     */
    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_vehicles.setLayoutManager(linearLayoutManager);
        vehiciclesApt = new VehiciclesApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(vehiciclesApt);
        lv_vehicles.setAdapter(lRecyclerViewAdapter);
        lv_vehicles.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_vehicles.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //设置下拉刷新监听
        lv_vehicles.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-down restarts from the first page.
                firstIndex = 1;
                requestData();
            }
        });
        //设置加载更多监听
        lv_vehicles.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Each load-more moves the start index by one page size, so with a size of 10 the
                // requests start at 1, then 11, then 21.
                firstIndex += pageSize;
                requestData();
            }
        });

        empty_view.setOnClickListener(new View.OnClickListener() {

                                          @Override
                                          public void onClick(View v) {
                                              lv_vehicles.refresh();
                                          }
                                      }
        );
        // Starts the first load as soon as the list is set up.
        lv_vehicles.refresh();



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Month picker showing only the year and month fields. On confirm it shows the month as
     * "yyyy年MM月", stores that month's first and last day in "beginTime2" the same way initData
     * does, and reloads the list.
     */
    private void showDateYearpopwindow() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                String currentDate=time.substring(0, 5);
                String currentMonth= time.substring(5);
                tv_year.setText(time);
                //需要获取当月的最后一天
                Calendar cal = Calendar.getInstance();
                // The picked text is split by position as in initData; MONTH set from the 1-based
                // month, then day 1 minus one day, gives the last day of the picked month.
                cal.set(Calendar.YEAR, Integer.parseInt(currentDate.substring(0, 4)));
                cal.set(Calendar.MONTH, Integer.parseInt(currentMonth.substring(0, 2)));
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.add(Calendar.DAY_OF_MONTH, -1);
                Date monthLastDay=cal.getTime();

                cal.set(Calendar.DAY_OF_MONTH, 1);
                Date monthFirstDay=cal.getTime();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                String lastDay=sdf.format(monthLastDay);

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                String firstDay=sdf1.format(monthFirstDay);
                SharedPreferences   msharedPreferences2=getSharedPreferences("beginTime2", MODE_PRIVATE);
                SharedPreferences.Editor   editor2=msharedPreferences2.edit();
                editor2.putString("beginTime",firstDay);
                editor2.putString("endTime",lastDay);
                editor2.commit();
                lv_vehicles.refresh();
                requestData();
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)
                .build();

        Calendar calender = Calendar.getInstance();
        pvTime.setDate(calender);
        pvTime.show();
    }

    /**
     * Gives the "yyyy年MM月" text that the picker callback splits by character position.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * tv_year opens the month picker; the other three buttons each lead to the car chooser for a
     * new record.
     */
    @OnClick({ R.id.tv_year, R.id.acThreeVeh_tvNotDriving, R.id.acThreeVeh_tvSuppleCheck, R.id.tv_vehicles})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        long   noDrive=0;
        switch (id) {
            case R.id.tv_year:
                showDateYearpopwindow();
                break;
            case R.id.acThreeVeh_tvNotDriving:
                // Not-driving sets confirmBtnType to 1 so the face path later calls chooseCar(1);
                // without face marking it goes straight to the chooser with dateStr as it stands.
                confirmBtnType=1;
               if (esiFaceMark == 1) {
                    gotoCamera();
                } else {
                    chooseCar(1);
                }

                break;
            case R.id.acThreeVeh_tvSuppleCheck:
                // Supplementary check: the user picks a date and there is no face step, then
                // chooseCar(0) runs with that date.
                DatePickerDialog datePicker = new DatePickerDialog(this, 2131820765, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year_c, int monthOfYear, int dayOfMonth) {
                        String month = "";
                        String day = "";
                        // DatePicker months are 0-based, so monthOfYear 0 to 8 are months 1 to 9
                        // and get a leading zero: 2 becomes "03" and 9 becomes "10". Days 1 to 9
                        // are padded the same way, giving yyyy-MM-dd.
                        if (monthOfYear <= 8) {
                            month = "0" + (monthOfYear + 1);
                        } else {
                            month = (monthOfYear + 1) + "";
                        }
                        if (dayOfMonth <= 9) {
                            day = "0" + dayOfMonth;
                        } else {
                            day = "" + dayOfMonth;
                        }
                        dateStr = "" + year_c + "-" + month + "-" + day;
                        //选择车辆
                        chooseCar(0);
                    }

                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DATE));
                datePicker.show();
                // The dialog cannot be dismissed by tapping outside it.
                datePicker.setCanceledOnTouchOutside(false);
                break;

            case R.id.tv_vehicles:
                // Ignores a repeat tap that Utils.isFastDoubleClick reports as too quick.
                if (Utils.isFastDoubleClick()) { return; }
                confirmBtnType=0;
                if (esiFaceMark == 1) {
                    gotoCamera();
                } else {
                    // Without face marking the record is dated today and noDrive stays 0.
                    dateStr = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                    chooseCar(noDrive);
                }
                break;
            default:
                break;
        }
    }
}
