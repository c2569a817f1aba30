/*
 * Shows a driver's hazard-inspection records for one date and starts new inspections or a
 * not-driving report from them. Each time the screen returns to the foreground, onResume
 * re-queries the record list. Each server call goes through a Login request with a numeric code,
 * and onSuccess branches on that code to chain the next step: fetch forms, pick one, optionally
 * look up posts and post notices, then create a record and open it. When esiFaceMark is 1, both
 * action buttons first pass a face check. The path is camera page, then onActivityResult, then
 * uploadFile, and confirmBtnType tells the upload callback which action to resume. The chosen
 * form, line and record ids are kept in activity fields that the adapters and callbacks read and
 * write.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.FindUserVehExamBean;
import com.garsalix.drivertransport.bean.FormBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SysPostnoticeBean;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.bean.SysUserPostFindBean;
import com.garsalix.drivertransport.bean.ThreeVehiclesSureBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NoWorkingActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StationInspectRecordActivity extends TwoBaseAty {
    @BindView(R.id.tv_hiddensure)
    TextView tvHiddensure;
    @BindView(R.id.ac_choose_car_rv_inspect_list)
    RecyclerView acChooseCarRvInspectList;
    @BindView(R.id.ac_choose_car_tv_no_data)
    TextView acChooseCarTvNoData;

    @BindView(R.id.ac_choose_car_tv_title)
    TextView acChooseCarTvTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ac_hidden_tv_not_driving)
    TextView acHiddenTvNotDriving;
    /**
     * orgId, ftId, otlSn, lineName, dateStr and choosedDateLong come from the launching intent in
     * initData; adId, photoUrl and the mark flags come from the "StaticData" preferences.
     */
    private String orgId = "";
    private String userId = "";
    private String adId = "";
    /**
     * A value of 1 sends a confirmed form through the post and post-notice lookups (codes 5 and 6)
     * before a record is created; other values create the record directly.
     */
    private long dpcMark;
    /**
     * Together with the date this decides whether the hazard button is shown; see initData.
     */
    private long leMuMark;
    /**
     * A value of 1 puts a face check in front of both action buttons.
     */
    private long esiFaceMark;
    /**
     * A nonzero value picks the plain photo page in gotoCamera; zero picks the liveness page. It
     * is re-read after each face result.
     */
    private long useSysCamera;
    private String modeltype;
    private String lineName = "";
    private String photoUrl = "";
    private String nowDateStr = "";

    private String formName = "";
    private String userName = "";
    /**
     * Set by the button press before any face check, because uploadFile's callback reads it later
     * to decide whether to continue with ExamFormData or isNoDriving.
     */
    private long confirmBtnType;//确定按钮的类型 0：未选择不行驶 1：选择未选择不行驶
    private String postName = "";
    /**
     * Read from the extra "chooseDateLong" and forwarded to the not-driving page under the
     * different key "choosedDateLong".
     */
    private long choosedDateLong;

    @Override
    public int getLayoutId() {
        return R.layout.ac_station_inspect_record;
    }

    @Override
    public void initData() {
        // Everything here runs before onResume's first query, so orgId, userId and dateStr are set
        // by the time the list is requested.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sharedPreferencds = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        dpcMark = sharedPreferencds.getLong("dpcMark", 0);
        long leVehRuleMark = sharedPreferencds.getLong("leVehRuleMark", 0);
        adId = sharedPreferencds.getString("adId", "");
        leMuMark = sharedPreferencds.getLong("leMuMark", 0);
        photoUrl = sharedPreferencds.getString("personphotoUrl", "");
        useSysCamera = sharedPreferencds.getLong("useSysCamera", 0);
        esiFaceMark = sharedPreferencds.getLong("esiFaceMark", 0);
        Bundle bundle = this.getIntent().getExtras();
        // getExtras is used without a null check, so the launching intent is expected to carry
        // these extras.
        orgId = bundle.getString("orgId");
        ftId = bundle.getLong("ftId");
        modeltype = bundle.getString("modeltype");
        otlSn = bundle.getLong("otlSn");
        lineName = bundle.getString("lineName");
        long noDrive = bundle.getLong("noDrive", 0);
        // dateStr defaults to an empty string when the extra is missing, and that value also goes
        // to the record query in onResume.
        dateStr = bundle.getString("dateStr", "");
        choosedDateLong = bundle.getLong("chooseDateLong");
        acChooseCarTvTitle.setText(
                HelpUtil.judgeStrNull(dateStr + "检查", "今日检查"));
        nowDateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");

        // Example: with leMuMark 0 and dateStr one day before today, the strings differ and the
        // button is hidden; with leMuMark 1 it is shown for any date. The comparison works only if
        // both dates use the yyyy-MM-dd format.
        if (leMuMark == 0 && !dateStr.equals(nowDateStr)) {//不是今天的且leMuMark为0，隐藏处理隐患按钮
            tvHiddensure.setVisibility(View.GONE);
        } else {
            tvHiddensure.setVisibility(View.VISIBLE);
        }
        LoginUserBean loginUserBean = UserManger.getUserInfo();
        LoginUserBean.DataBean info = loginUserBean.getData();
        // Without user data, userId and userName keep their initial empty values, and later
        // requests are sent with them.
        if (info == null) {
            return;
        }
        userId = info.getUserId();
        userName = info.getUserName();
    }

    /**
     * Loading happens in onResume instead, so the list is fetched again whenever this screen comes
     * back, for example after a record page or a deletion.
     */
    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query result arrives in onSuccess under code 3, which rebuilds the list.
        vehicleULEFindUserVehExam(dateStr);
    }

    @Override
    @OnClick({R.id.back, R.id.tv_hiddensure, R.id.ac_hidden_tv_not_driving})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ac_hidden_tv_not_driving:
                // confirmBtnType 1 marks the not-driving path, so a face check that passes later
                // ends in isNoDriving.
                confirmBtnType = 1;
                if (esiFaceMark == 1) {
                    gotoCamera();
                } else {
                    isNoDriving();
                }
                break;
            case R.id.tv_hiddensure:
                // Repeated fast taps are dropped so that several form queries are not started at
                // once.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // confirmBtnType 0 marks the inspection path, so a face check that passes later
                // ends in ExamFormData.
                confirmBtnType = 0;
                if (esiFaceMark == 1) {
                    gotoCamera();
                } else {
                    ExamFormData();
                }

                break;
        }
    }

    /**
     * Written by ExamFormData callers and LineApt, and read when records and follow-up pages are
     * created.
     */
    private long ftId;
    /**
     * Zero means no form has been chosen; the popup's confirm button refuses to continue while it
     * is still 0.
     */
    private long lefSn = 0;//表单id
    private String dateStr = "";
    private long otlSn = 0;//线路id

    /**
     * Creates the inspection record for the selected line and form, dated with the given day in
     * yyyy-MM-dd form. The reply comes back under code 1, and onSuccess then opens the new record.
     */
    private void addDailyData(Date mDate) {
        final String date = HelpUtil.getTime(mDate, "yyyy-MM-dd");
        // The type value 2 here is the same value this activity passes to getSectionFormCourse
        // and, as text, to the record query.
        new Login().vehicleAddForDrivier3(adId, userId, orgId, 2L, otlSn, lineName, "",
                "", "", date, lefSn + "", formName, userName, this, 1);
    }

    /**
     * Lists the day's records. Each row has two actions: tvOption1 opens the record and tvOption2
     * deletes it. Which actions appear depends on the record's passMark.
     */
    class InspectListAdapter extends RecyclerView.Adapter<InspectListAdapter.ViewHolder> {

        private Context context;
        private List<FindUserVehExamBean.RowsBean> list;

        public InspectListAdapter(Context context, List<FindUserVehExamBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_inspect_rv_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // This list belongs to one user, so the plate column is hidden on every row.
            holder.tvPlateNo.setVisibility(View.GONE);
            //根据位置设置背景色
            if (position % 2 == 1) {
                holder.itemView.setBackgroundColor(Color.parseColor("#F4FAFF"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            final long creationDate = list.get(position).getCreationDate();
            final String time = HelpUtil.getTime(new Date(creationDate), "HH:mm:ss");
            final long passMark = list.get(position).getPassMark();
            final long sn = list.get(position).getSn();
            // The record's own line id is used here and shadows the activity's otlSn field, so
            // each row opens with the line it was recorded on.
            final long otlSn = list.get(position).getOtlSn();
            final String dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");

            holder.tvTime.setText(time);
            // Both actions are made visible first because holders are recycled; the checks below
            // then hide what does not apply. passMark values outside the five listed leave the
            // status text and color as they were.
            holder.tvOption1.setVisibility(View.VISIBLE);
            holder.tvOption2.setVisibility(View.VISIBLE);
            if (passMark == 0) {//未提交
                holder.tvStatus.setTextColor(Color.parseColor("#F5B22C"));
                holder.tvStatus.setText("未提交");
            } else if (passMark == 1 || passMark == 4) {//已完成
                holder.tvStatus.setTextColor(Color.parseColor("#41CBA0"));
                holder.tvStatus.setText("已完成");
            } else if (passMark == 6) {// 未上班
                holder.tvStatus.setTextColor(Color.parseColor("#E9AE6E"));
                holder.tvStatus.setText("未上班");
            } else if (passMark == 2) {//待整改
                holder.tvStatus.setTextColor(Color.parseColor("#F5949E"));
                holder.tvStatus.setText("待整改");
            } else if (passMark == 3) {//待审核
                holder.tvStatus.setTextColor(Color.parseColor("#F5949E"));
                holder.tvStatus.setText("待审核");
            }
            // Only unsubmitted records (passMark 0) can be deleted. Records marked 6 can neither
            // be deleted nor opened, and every other status can be opened only.
            if (passMark == 0) {//未提交
                holder.tvOption2.setVisibility(View.VISIBLE);
            } else {
                holder.tvOption2.setVisibility(View.GONE);
                if (passMark == 6) {
                    holder.tvOption1.setVisibility(View.GONE);
                } else {
                    holder.tvOption1.setVisibility(View.VISIBLE);
                }
            }
            holder.tvOption1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("data", sn);
                    bundle.putString("orgId", orgId);
                    bundle.putString("type", "employee");
                    bundle.putLong("otlSn", otlSn);
                    // The record's current status is forwarded so the check page can show it; a
                    // new record from onSuccess code 1 is sent with 0 instead.
                    bundle.putLong("passMark", passMark);
                    startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
                }
            });
            holder.tvOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(StationInspectRecordActivity.this, "是否删除该检查记录", "是", "否", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Deletion replies under code 4, and onSuccess then re-queries the
                            // list so the row disappears.
                            getdeletSectionCourse(sn);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTime;
            private TextView tvPlateNo;
            private TextView tvStatus;
            private TextView tvOption1;
            private TextView tvOption2;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvPlateNo = itemView.findViewById(R.id.tv_plate_no);
                tvStatus = itemView.findViewById(R.id.tv_status);
                tvOption1 = itemView.findViewById(R.id.tv_option_1);
                tvOption2 = itemView.findViewById(R.id.tv_option_2);

            }
        }
    }

    /**
     * 跳转到人脸拍照页面
     */
    private void gotoCamera() {
        // faceRecgMark 0 goes to the capture page, while uploadFile sends faceRecgMark 1 with the
        // result. Both pages are started with request code 100, which onActivityResult checks.
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark", 0);
        bundle.putString("photoUrl", photoUrl);
        if (useSysCamera != 0) {
            startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        } else {
            // Before the liveness page opens, the stored loadFaceToolsTimes counter is reset to 0.
            // The shared livenessList is also reduced to the single eye action, so only that
            // action is asked for.
            SharedPreferences.Editor editor = getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            editor.putLong("loadFaceToolsTimes", 0);
            editor.commit();
            VEApplication.livenessList.clear();
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SharedPreferences sharedPreferencds;
        // Only request code 100 is handled, and only resultCode 1 means a photo was returned. Any
        // other result, such as the user backing out, leaves the screen unchanged.
        if (requestCode == 100) {
            sharedPreferencds = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            // useSysCamera is re-read from preferences so the next gotoCamera call uses whatever
            // value is stored now.
            useSysCamera = sharedPreferencds.getLong("useSysCamera", 0);
            if (resultCode == 1) {//传回图片的数据
                if (data == null) {
                    return;
                }
                // The photo is taken from the IntentUtils singleton, not from the intent; the
                // intent only has to be non-null.
                uploadFile(IntentUtils.getInstance().getBitmap(), photoUrl);//上传人脸照片
            }
        }
    }

    /**
     * Sends the captured face image as a multipart form, with photoUrl and adId, to the face
     * upload endpoint. The loading dialog opened here is closed on both the failure and success
     * paths. On success it resumes the action chosen by confirmBtnType; on a failed check it shows
     * the server message.
     */
    public void uploadFile(final String headImgStr, final String photoUrl) {
        showLongLoadingDialog("人脸识别中...");

        final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);//表单类型
        builder.addFormDataPart("headImgStr", headImgStr);
        builder.addFormDataPart("photoUrl", photoUrl);
        builder.addFormDataPart("adId", adId); //添加一个参数
        builder.addFormDataPart("faceRecgMark", "1");
        MultipartBody multipartBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(multipartBody)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLongLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once before the status check, so the same text can be passed on
                // as the error message when the reply is unusable.
                String whr = response.body().string();
                UpPhotoBean parsed = null;
                if (response.isSuccessful()) {
                    try {
                        parsed = JSON.parseObject(whr, UpPhotoBean.class);
                    } catch (RuntimeException e) {
                        parsed = null;
                    }
                }
                // An error status or an unreadable reply fails the check as a lost connection does.
                if (parsed == null) {
                    onFailure(call, new IOException(whr));
                    return;
                }
                final UpPhotoBean bean = parsed;
                // OkHttp calls onResponse on its own worker thread, not the main thread, so the
                // dialog calls below are handed to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLongLoadingDialog();
                        if (bean.isResult()) {
                            if (confirmBtnType == 0) {
                                ExamFormData();
                            } else {
                                isNoDriving();
                            }
                        } else {
                            HelpUtil.showTiShiDialog(StationInspectRecordActivity.this, bean.getMsg());
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the not-driving page for the same date and organization with an empty hiddentSn. This
     * activity is finished so Back does not return to the stale list.
     */
    private void isNoDriving() {
        Bundle bundle = new Bundle();
        bundle.putString("hiddentSn", "");
        bundle.putString("dateStr", dateStr);
        bundle.putString("orgId", orgId);
        bundle.putLong("choosedDateLong", choosedDateLong);
        startActivity(NoWorkingActivity.class, bundle);
        finish();
    }

    /**
     * Single-choice list of transit lines. Tapping a row marks only that row checked, copies its
     * name and id into lineName and otlSn for later requests, and redraws every row.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
        private List<SysTransitLineQueryBean.RowsBean> lists;
        private Context context;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.ie_car_line_type_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            SysTransitLineQueryBean.RowsBean rowsBean = lists.get(position);
            holder.tvLineName.setText(rowsBean.getLineName());
            String goodsName = HelpUtil.judgeStrNull(rowsBean.getGoodsName(), "无");
            String environment = HelpUtil.judgeStrNull(rowsBean.getEnvironment(), "无");
            String tmDesc = rowsBean.getTmDesc();

            // The goods row appears only for these two ftId values. It shows the goods name, or
            // tmDesc when that name comes back empty.
            if (ftId == 100002 || ftId == 100003) {
                holder.llGoods.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsName)) {
                    holder.tvMeDium.setText(goodsName);
                } else {
                    holder.tvMeDium.setText(tmDesc);
                }
            } else {
                holder.llGoods.setVisibility(View.GONE);
            }
            holder.tvWeather.setText(environment);

            // Checked state is kept in the row data rather than in the view, so selection survives
            // recycling and the full redraw after a tap.
            if (rowsBean.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.shap_stationcolumn_item_select);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.shap_stationcolumn_item);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every other row is unchecked so that at most one line is selected at a time.
                    for (int j = 0; j < lists.size(); j++) {
                        if (j == position) {
                            lists.get(j).setChecked(true);
                        } else {
                            lists.get(j).setChecked(false);
                        }
                    }
                    lineName = lists.get(position).getLineName();
                    otlSn = lists.get(position).getSn();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLineName;
            private TextView tvMeDium;
            private TextView tvWeather;
            private LinearLayout llLayoutItem;
            private View viewLine;
            private LinearLayout llGoods;

            public ViewHolder(View view) {
                super(view);
                tvLineName = (TextView) view.findViewById(R.id.tv_line_name);
                tvMeDium = (TextView) view.findViewById(R.id.tv_me_dium);
                tvWeather = (TextView) view.findViewById(R.id.tv_weather);
                llLayoutItem = (LinearLayout) view.findViewById(R.id.ll_layout_item);
                llGoods = (LinearLayout) view.findViewById(R.id.ll_goods);
                viewLine = view.findViewById(R.id.view_line);
            }
        }
    }

    /**
     * The reply arrives under code 3; examDate is sent as given, in the yyyy-MM-dd form used
     * elsewhere here.
     */
    private void vehicleULEFindUserVehExam(String examDate) {
        new Login().vehicleULEFindUserVehExam("2", orgId, userId, examDate, this, 3);
    }

    /**
     * Radio list of inspection forms for the popup. index holds the selected position, and -1
     * means none. Checking a row stores its name and id in formName and lefSn, then redraws, so
     * only that row shows the chosen style.
     */
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {
        private long index = -1;
        private RadioButton tv_cartype;
        private Context context;
        private final List<FormBean.RowsBean> mList;

        public FormTypeApt(Context context, List<FormBean.RowsBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
            this.context = context;
            this.mList = mDatas;
        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, FormBean.RowsBean rowsBean, final int position) {
            RadioButton tv_cartype = (RadioButton) holder.getView(R.id.tv_cartype);
            this.tv_cartype = tv_cartype;
            tv_cartype.setText(mList.get(position).getFormName());

            // The listener is attached before setChecked below, so restoring the selected row on
            // redraw runs it again, with the same values.
            tv_cartype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        formName = mList.get(position).getFormName();
                        lefSn = mList.get(position).getSn();
                        index = position;
                        FormTypeApt.this.notifyDataSetChanged();
                    }
                }
            });
            // The radio state and styling are reapplied on every bind because the adapter's views
            // are reused.
            if (index == position) {
                tv_cartype.setChecked(true);
                tv_cartype.setBackgroundResource(R.drawable.shap_tvbg_chose);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tv_cartype.setChecked(false);
                tv_cartype.setBackgroundResource(R.drawable.shap_tvbg_normal);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.loginbtntext));
            }
        }
    }


    /**
     * The reply comes back under code 4, which reloads the list.
     */
    private void getdeletSectionCourse(long sn) {
        new Login().getdeletSectionCourse(sn, orgId, userId, this, 4);
    }

    /**
     * Asks for the forms that match ftId. The reply comes back under code 2, where zero, one or
     * several forms lead to different paths.
     */
    private void ExamFormData() {
        new Login().getSectionFormCourse(userId, orgId, 2L, null, ftId + "", "0", "",
                this, 2);
    }

    /**
     * Full-screen, focusable popup for choosing among several forms. Confirming needs a chosen
     * form (lefSn not 0) and then follows the same dpcMark branch as the single-form case in
     * onSuccess.
     */
    private void showPopwindow(final ArrayList<FormBean.RowsBean> list) {
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.dlg_selectform, null, false);
        final PopupWindow mPopWindow = new PopupWindow(popupWindow_view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        final ListView listview = (ListView) popupWindow_view.findViewById(R.id.listview);
        final ImageView cancle = (ImageView) popupWindow_view.findViewById(R.id.cancle);
        final FormTypeApt beautySkinApt = new StationInspectRecordActivity.FormTypeApt(this,
                list, R.layout.item_ie_car_check_cartype);
        listview.setAdapter(beautySkinApt);
        mPopWindow.showAtLocation(popupWindow_view, Gravity.CENTER, 0, 0);
        final TextView sure = (TextView) popupWindow_view.findViewById(R.id.tv_sure);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // lefSn is filled only through FormTypeApt's check listener, so this rejects
                // confirming before any row is picked.
                if (lefSn == 0) {
                    Toast.makeText(StationInspectRecordActivity.this,
                            "请选中隐患排查表单项", Toast.LENGTH_LONG).show();
                    return;
                }
                mPopWindow.dismiss();
                // The popup is dismissed first; the next step then either looks up the user's
                // posts (dpcMark 1) or creates the record at once.
                if (dpcMark == 1) {
                    sysUserPostFind();
                } else {
                    addDailyData(new Date());//表单确认，进入表单项页面
                }

            }
        });
    }

    /**
     * Reply code 5; the posts found decide whether post notices are looked up next.
     */
    private void sysUserPostFind() {//查询用户岗位
        new Login().sysUserPostFind(userId, orgId, this, 5);
    }

    /**
     * Reply code 6; postName must already hold the joined post list built in the code 5 branch.
     */
    private void sysPostNoticeFindPicontent() {//查询岗位公告
        new Login().sysPostNoticeFindPicontent(orgId, postName, this, 6);
    }

    @Override
    public void onSuccess(final String sb, Call call, Response response, int requestCode) {
        super.onSuccess(sb, call, response, requestCode);
        // The server returns the new record's id in data. That id opens the check page with
        // passMark 0, the unsubmitted state, and this screen is finished.
        if (requestCode == 1) {//添加隐患排查数据
            ThreeVehiclesSureBean bean = JSON.parseObject(sb, ThreeVehiclesSureBean.class);
            Bundle bundle = new Bundle();
            bundle.putLong("data", bean.getData());
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putLong("otlSn", otlSn);
            bundle.putLong("passMark", 0);
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
            finish();
        } else if (requestCode == 4) {//删除数据
            vehicleULEFindUserVehExam(dateStr);
        } else if (requestCode == 3) {//查询车辆隐患排查问题
            // A new adapter and layout manager are set on every refresh, so the view always
            // reflects the latest reply. An empty result shows the no-data text instead.
            FindUserVehExamBean findUserVehExamBean = JSON.parseObject(sb, FindUserVehExamBean.class);
            List<FindUserVehExamBean.RowsBean> rows = findUserVehExamBean.getRows();
            if (rows.size() > 0) {
                acChooseCarRvInspectList.setVisibility(View.VISIBLE);
                acChooseCarTvNoData.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                acChooseCarRvInspectList.setLayoutManager(linearLayoutManager);
                InspectListAdapter inspectListAdapter = new InspectListAdapter(this, rows);
                acChooseCarRvInspectList.setAdapter(inspectListAdapter);
            } else {
                acChooseCarRvInspectList.setVisibility(View.GONE);
                acChooseCarTvNoData.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 2) {//表单项查询
            FormBean formBean = JSON.parseObject(sb, FormBean.class);
            List<FormBean.RowsBean> rows = formBean.getRows();
            // The list is cleared first so that querying again, after a failed face check or a
            // second tap, does not pile up old forms.
            formlist.clear();
            if (rows.size() == 0) {
                HelpUtil.showTiShiDialog(this, "未查询到您岗位的检查表单，请联系企业管理人员！");
                return;
            }
            formlist.addAll(rows);
            // Exactly one form is picked without asking. Example: one row with sn 7 sets lefSn to
            // 7 and skips the popup; two or more rows open showPopwindow.
            if (formlist.size() == 1) {
                lefSn = formlist.get(0).getSn();
                formName = formlist.get(0).getFormName();
                if (dpcMark == 1) {
                    sysUserPostFind();
                } else {
                    addDailyData(new Date());//表单确认，进入表单项页面
                }
            } else if (formlist.size() > 1) {
                showPopwindow(formlist);
            }
        } else if (requestCode == 5) {
            SysUserPostFindBean bean = JSON.parseObject(sb, SysUserPostFindBean.class);
            List<SysUserPostFindBean.RowsDTO> rows = bean.getRows();
            List<String> postList = new ArrayList<>();
            // At most the first three posts are joined with commas. Example: posts A, B, C, D give
            // postName "A,B,C". With no posts, the record is created directly.
            if (rows != null && rows.size() > 0) {
                for (int i = 0; i < rows.size(); i++) {
                    if (i < 3) {
                        postList.add(rows.get(i).getPost());
                    }
                }
                postName = String.join(",", postList);
                sysPostNoticeFindPicontent();
            } else {
                addDailyData(new Date());
            }
        } else if (requestCode == 6) {
            SysPostnoticeBean bb = JSON.parseObject(sb, SysPostnoticeBean.class);
            List<SysPostnoticeBean.RowsBean> rows = bb.getRows();
            // If the posts have notices, the employee double-prevention page is opened with the
            // line, form and post details, and it creates the record there. With no notices, the
            // record is created directly.
            if (rows != null && rows.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("otlSn", otlSn);
                bundle.putString("lineName", lineName);
                bundle.putLong("data", 0);
                bundle.putLong("ftId", ftId);
                bundle.putString("examType", examType);
                bundle.putString("orgId", orgId);
                // data is 0 and freight 1 here, while examType sends the fixed value held in the
                // field of that name.
                bundle.putLong("freight", 1L);
                bundle.putString("signPicUrl", "");
                bundle.putString("dateStr", dateStr);
                bundle.putString("postName", postName);
                bundle.putLong("lefSn", lefSn);
                bundle.putString("formName", formName);
                startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                finish();
            } else {
                addDailyData(new Date());
            }
        }
    }

    @Override
    public void onFail(int theExceptionKind, String theExceptionName, String theMessage, String module, int requestCode) {
        super.onFail(theExceptionKind, theExceptionName, theMessage, module, requestCode);
        // Whatever request failed, the module text is shown in a dialog; no retry is made and the
        // screen state is left as it was.
        HelpUtil.showTiShiDialog(this, module);
    }

    /**
     * Sent only to the double-prevention page in the code 6 branch.
     */
    private String examType = "5";
    /**
     * Shared between the code 2 branch and showPopwindow; the popup's adapter works directly on
     * this list.
     */
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();
}
