/*
 * Lists the inspection records of one organization for a chosen month, and starts new inspections
 * from the same screen. Records load a page at a time through requestData, and each reply comes
 * back to onSuccess with what 1. Pull-to-refresh restarts at index 1, and load-more moves the
 * index forward by pageSize. Starting an inspection runs a chain of requests whose replies also
 * return through onSuccess, keyed by the what code: an optional face capture and upload, the form
 * lookup (4), an optional form choice in a popup, record creation (2), and, when dpcMark is set,
 * the risk to-do lookup (5), the post lookup (6) and the post notice lookup (7). Each of these
 * steps decides which screen opens next. The fields sectionInspSn, itemPhotoMark, postName,
 * formName and lefSn carry state between the steps, so each must be set before a later step reads
 * it.
 */
package com.garsalix.drivertransport.SubActivity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.FormBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.bean.SysPostnoticeBean;
import com.garsalix.drivertransport.bean.SysRiskAssQueryByLineBean2;
import com.garsalix.drivertransport.bean.SysUserPostFindBean;
import com.garsalix.drivertransport.bean.ThreeVehiclesSureBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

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
 * 例检
 */
public class SectionInspectionActivity extends TwoBaseAty {
    /**
     * Pull-to-refresh list with a load-more footer; it shows SectionApt rows through
     * lRecyclerViewAdapter, which also supplies item clicks.
     */
    @BindView(R.id.lv_section)
    LRecyclerView lv_section;
    /**
     * Button that starts a new inspection; it is hidden for routine inspections when inspectRecord
     * is 1.
     */
    @BindView(R.id.tv_section)
    TextView tv_section;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private SectionApt sectionApt;
    private String userId = "";
    private String adId = "";
    /**
     * Start index sent to the list query. The value 1 marks the first page, and onSuccess tests
     * for it to choose between replacing and appending rows. Load-more adds pageSize, so with
     * pageSize 10 the pages start at 1, 11, 21.
     */
    private long firstIndex = 1;
    private long pageSize = 10;
    /**
     * Read from StaticData. With 0, a newly created record goes straight to the item screen; any
     * other value first runs the risk, post and post-notice lookups.
     */
    private long dpcMark;
    /**
     * 车型弹出框内控件
     */
    private PopupWindow mPopWindow;
    private ListView lv_cartype;
    /**
     * 例检表单选择接口集合
     */
    private  FormTypeApt formTypeApt;
    /**
     * Forms returned by request 4. The list is cleared on each reply, and its size chooses between
     * creating the record directly and showing the popup.
     */
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();
    /**
     * Copied from the chosen form, either the only form returned or the popup row last tapped, and
     * passed on as "itemPhotoMark" to the next screen.
     */
    private long itemPhotoMark;
    /**
     * "0" means routine inspection and any other value means major hazard check; the value is also
     * sent in queries and passed to every screen this activity opens.
     */
    private String warningType = "0";
    @BindView(R.id.sectionstatic)
    TextView sectionstatic;
    /**
     * With value 1: routine mode hides the create and statistics controls, the list query drops
     * the user id, and rows never show a delete button.
     */
    private long inspectRecord;
    /**
     * Form type id, sent as text with the form lookup and passed to the statistics screen.
     */
    private long ftId;
    private String orgId;
    /**
     * beginTime and endTime bound the selected month as text for the list query; initData and the
     * month picker rebuild both.
     */
    private String beginTime;
    private String endTime;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Id of the record created by request 2; each later step of the chain passes it as "data".
     */
    private long sectionInspSn;
    /**
     * Set by a popup row click together with formName. The popup's confirm button refuses while it
     * is still 0.
     */
    private long lefSn;
    private String formName;
    private String userName;
    @BindView(R.id.tv_year)
    TextView tv_year;
    /**
     * Organization name from StaticData; a row whose organization differs from it and is not empty
     * shows an extra organization line.
     */
    private String orgName = "";
    /**
     * Up to three post names joined by commas; set by reply 6 and sent with request 7.
     */
    private String postName = "";
    //人脸添加标识
    private long asiFaceMark;
    /**
     * Nonzero opens TakefacePhotoActivity for capture, and 0 opens the liveness screen; it is read
     * again when capture returns.
     */
    private long useSysCamera;



    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(SectionInspectionActivity.this, Color.parseColor("#1F80C4"));
        LoginUserBean.DataBean userData = UserManger.getUserInfo().getData();
        userId = userData.getUserId();
        userName = userData.getUserName();
        // StaticData supplies session values saved elsewhere: the adId sent with uploads and
        // record creation, the org name, both flags and the stored face photo URL.
        SharedPreferences sp = this.getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sp.getString("adId", "");
        orgName = sp.getString("orgName", "");
        dpcMark = sp.getLong("dpcMark", 0l);
        asiFaceMark = sp.getLong("asiFaceMark", 0l);
        photoUrl = sp.getString("personphotoUrl", "");
        useSysCamera = sp.getLong("useSysCamera", 0l);

        // The launching intent must carry extras with orgId, ftId, warningType and inspectRecord.
        // Missing extras, or a null warningType, throw here or at the equals test below.
        orgId = getIntent().getExtras().getString("orgId");
        ftId = getIntent().getExtras().getLong("ftId");
        warningType = getIntent().getExtras().getString("warningType");
        inspectRecord = getIntent().getExtras().getLong("inspectRecord");
        ImageView backView = (ImageView) findViewById(R.id.back);
        TextView titleView = (TextView) findViewById(R.id.title);
        //0是安全例检  1是重大隐患排查
        if (warningType.equals("0")) {
            titleView.setText("安全例检");
            // Routine inspection with inspectRecord 1 hides both the statistics and the create
            // controls.
            if (inspectRecord == 1) {
                sectionstatic.setVisibility(View.GONE);
                tv_section.setVisibility(View.GONE);
            }
        } else {
            // Hazard-check mode always hides statistics but keeps the create button.
            sectionstatic.setVisibility(View.GONE);
            titleView.setText("重大隐患排查");
        }

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The text has the form year digits, a year character, two month digits, then a month
        // character. The first five characters hold the year part and the rest hold the month
        // part.
        final SimpleDateFormat yearsdf = new SimpleDateFormat("yyyy年MM月");
        String nowyear = yearsdf.format(new Date());


        //取得当前年和月
        final String year = nowyear.substring(0, 5);
        // For example, month text "03" is parsed below as 3.
        final String month = nowyear.substring(5);
        tv_year.setText(nowyear);

        Calendar cale = Calendar.getInstance();
        cale.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
        // Calendar.MONTH is zero-based, so month text "03" sets April. Moving to day 1 and then
        // back one day lands on the last day of March. For "12", month 12 rolls into January of
        // the next year, and stepping back gives December 31.
        cale.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
        //根据年月 取到这个月份里的最后一天
        cale.set(Calendar.DAY_OF_MONTH, 1);
        // Stepping back one day is what makes the date the last day of the chosen month, whatever
        // that month's length.
        cale.add(Calendar.DAY_OF_MONTH, -1);
        final Date nowdatee = cale.getTime();

        // Still inside the chosen month after the step back, so day 1 is its first day; it becomes
        // beginTime.
        cale.set(Calendar.DAY_OF_MONTH, 1);
        final Date nowdatefir = cale.getTime();

        // Only yyyy, MM and dd are pattern letters here. The digits and colons are copied
        // literally, so the end bound always ends at 23:59:59 and the begin bound at 00:00:00.
        final SimpleDateFormat sdfe = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        endTime = sdfe.format(nowdatee);
        final SimpleDateFormat sdfe1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        beginTime = sdfe1.format(nowdatefir);

        // initUi also triggers the first list load through refresh.
        initUi();
    }

    /**
     * 安全隐患巡检
     */
    private void sysRiskAssQueryByUser() {
        // The reply returns to onSuccess with what 5.
        new Login().sysRiskAssQueryByUser(orgId, userId, this, 5);
    }
    /**
     * 查询登录人岗位
     */
    private void sysUserPostFind() {
        // The reply returns to onSuccess with what 6.
        new Login().sysUserPostFind(userId,orgId, this, 6);
    }
    //驾驶员员岗位专线
    private void sysPostNoticeFindPicontent() {
        // Sends the postName built from reply 6; the reply returns to onSuccess with what 7.
        new Login().sysPostNoticeFindPicontent(orgId,postName, this, 7);
    }


    //初始化列表
    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_section.setLayoutManager(layoutManager);
        sectionApt = new SectionApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(sectionApt);
        lv_section.setAdapter(lRecyclerViewAdapter);

        lv_section.setFooterViewColor(R.color.progress_bar_bg_color2, R.color.progress_bar_bg_color, android.R.color.white);

        lv_section.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // A refresh always resets to the first page, so onSuccess replaces the rows instead of
        // appending them.
        lv_section.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        lv_section.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by one page before the request; onSuccess then appends because
                // firstIndex is no longer 1.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty placeholder retries through a full refresh.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_section.refresh();
            }
        });

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a second tap arriving too soon after the first, so the detail screen
                // does not open twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }

                // Reads the tapped row from sectionApt's own data list.
                long sn = sectionApt.getDataList().get(position).getSn();
                long itemPhotoMark = sectionApt.getDataList().get(position).getItemPhotoMark();
                Bundle bundle = new Bundle();
                // Uses the same bundle keys as the screens opened after creating a record, so the
                // item screen opens existing and new records alike.
                bundle.putLong("data", sn);
                bundle.putString("orgId", orgId);
                bundle.putLong("itemPhotoMark", itemPhotoMark);
                bundle.putString("warningType", warningType);
                startActivity(SubSectionInspectionActivity.class, bundle);
            }
        });
        // Drives the onRefresh listener above, which sets firstIndex to 1 and requests the first
        // page.
        lv_section.refresh();
    }

    @Override
    protected void onResume() {
        //如果返回到页面的时候  刷新一下数据
        lv_section.refresh();
        requestData();
        super.onResume();
    }

    @Override
    @OnClick({R.id.tv_year, R.id.tv_section, R.id.sectionstatic})
    public void onClick(View view) {
        // Click handling for the three views bound in the annotation above.
        switch (view.getId()) {
            case R.id.sectionstatic:
                // Opens the statistics screen for the same organization, form type and mode.
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putLong("ftId", ftId);
                bundle.putString("warningType", warningType);
                startActivity(SectionInspecStaticActivity.class, bundle);
                break;
            case R.id.tv_year:
                showDateYearpopwindow();
                break;
            case R.id.tv_section:
                // Guards the create flow against repeated taps, which would otherwise start
                // parallel request chains.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Face capture comes first when asiFaceMark is 1. A successful upload in
                // uploadFile then calls ExamFormData, so both branches reach the form lookup.
                if (asiFaceMark == 1) {
                    gotoCamera();
                }else {
                    ExamFormData(orgId);
                }

                break;
        }
    }


    /**
     * 跳转至人脸识别Activity
     */
    private void gotoCamera() {
        // Request code 100 below is the code onActivityResult waits for.
        Bundle bundle = new Bundle();
        /**人脸识别标志*/
        bundle.putLong("faceRecgMark", 0l);
        /**照片地址*/
        bundle.putString("photoUrl", photoUrl);
        // A nonzero value picks the plain photo screen; otherwise the liveness screen runs.
        if (useSysCamera != 0){
            startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        }else {
            // Resets the loadFaceToolsTimes counter in StaticData before each liveness run; commit
            // writes the value synchronously.
            SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong("loadFaceToolsTimes", 0l);
            editor.commit();
            // livenessList is a shared static list. Clearing it and adding Eye leaves exactly one
            // liveness action for the next capture.
            VEApplication.livenessList.clear();
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);
        }
    }


    /**
     * Stored face photo URL from StaticData; it goes to the capture screen and is sent back with
     * the upload for comparison.
     */
    private String photoUrl ="";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the face capture started with code 100 are handled here.
        if (requestCode == 100) {
            SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
             // Reads the flag again so that a value saved to StaticData while the capture screen
             // was open takes effect for the next capture.
             useSysCamera = sp.getLong("useSysCamera", 0l);
            // Result code 1 marks a completed capture; a null intent stops the flow with no
            // message.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // The captured image string comes from the IntentUtils singleton, not from the
                // returned intent.
                String headImgStr = IntentUtils.getInstance().getBitmap();
                uploadFile(headImgStr, photoUrl);
            }
        }
    }

    /**
     * Posts the captured image string and the stored photo URL as form fields to the course upload
     * endpoint. A true result in the reply continues to the form lookup; a false result shows the
     * server message.
     */
    public void uploadFile(String picPath, String fileName) {
        showLongLoadingDialog("人脸识别中...");
        final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
        /*上传文件*/
        String url;
        Request request;
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder part = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every part is a plain text field: the image is sent as a string, not as a file body.
        part.addFormDataPart("headImgStr", picPath);
        part.addFormDataPart("photoUrl", fileName);
        part.addFormDataPart("adId", adId);
        // The upload sends faceRecgMark "1", while gotoCamera passes 0 to the capture screen.
        part.addFormDataPart("faceRecgMark", "1");
        MultipartBody body = part.build();
        url = AppInterfaceConfig.BASE_URL+"app/course/uploadForAPP";
        request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // enqueue returns at once; the loading dialog stays up until one of the callbacks closes
        // it. A network failure only closes the dialog.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException error) {
                dismissLongLoadingDialog();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseBody = response.body().string();
                UpPhotoBean bean = JSON.parseObject(responseBody, UpPhotoBean.class);
                // onResponse runs on an OkHttp worker thread, so the dialog calls below are
                // handed to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLongLoadingDialog();
                        if (bean.isResult()){
                            ExamFormData(orgId);
                        }else {
                            HelpUtil.showTiShiDialog(SectionInspectionActivity.this,bean.getMsg());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onSuccess(String responseBody, Call call, Response response, int what) {
        // The base class handles the reply first; the branches below then act on the what code of
        // the originating request.
        super.onSuccess(responseBody, call, response, what);
        //例检
        if (what == 1) {
            SecionInspectionBean secionInspectionBean = JSON.parseObject(responseBody, SecionInspectionBean.class);
            if (secionInspectionBean != null) {
                try {
                    // A non-empty page either replaces the rows (first page) or is appended to
                    // them.
                    if (secionInspectionBean.getRows() != null && secionInspectionBean.getRows().size() > 0) {
                        lv_section.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            sectionApt.clear();
                            sectionApt.setDataList(secionInspectionBean.getRows());
                        } else {
                            sectionApt.addAll(secionInspectionBean.getRows());
                        }

                        // A page shorter than pageSize means the server has no more rows. With
                        // pageSize 10, a reply of 7 rows stops load-more.
                        if (secionInspectionBean.getRows().size() < pageSize) {
                            lv_section.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the placeholder and clears old rows; an empty
                        // later page only ends load-more.
                        if (firstIndex == 1) {
                            lv_section.setEmptyView(empty_view);
                            sectionApt.clear();
                        } else {
                            lv_section.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Computed outside the try block, so refreshComplete always runs and the loading
                // indicator stops, even when the block above threw.
                int size = secionInspectionBean.getRows() != null ? secionInspectionBean.getRows().size() : 0;
                lv_section.refreshComplete(size);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (what == 2) {
            // Record creation reply; its data is the new record id that the rest of the chain
            // passes on.
            ThreeVehiclesSureBean threeVehiclesSureBean = JSON.parseObject(responseBody, ThreeVehiclesSureBean.class);
            sectionInspSn = threeVehiclesSureBean.getData();
            // dpcMark 0 skips the risk and post lookups and opens the item screen directly.
            if (dpcMark == 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("data", sectionInspSn);
                bundle.putString("orgId", orgId);
                bundle.putLong("itemPhotoMark", itemPhotoMark);
                bundle.putString("warningType", warningType);
                startActivity(SubSectionInspectionActivity.class, bundle);
            }else {
                //先走日常安全排查
                sysRiskAssQueryByUser();
            }
        }else if (what == 3) {
            // Reply to the delete started from a row; that row was already removed from the list
            // before the request.
            Toast.makeText(this,"删除成功",Toast.LENGTH_LONG).show();
        }else if (what == 4) {
            List<FormBean.RowsBean> rows = JSON.parseObject(responseBody, FormBean.class).getRows();
            formlist.clear();
            // No forms is a dead end that asks for forms to be set up; a single form creates the
            // record at once, and several forms open the chooser.
            if (rows.size()==0){
                HelpUtil.showTiShiDialog(SectionInspectionActivity.this, "请维护隐患排查表单！");
            }else {
                formlist.addAll(rows);
                if (formlist.size() == 1) {
                    String name = formlist.get(0).getFormName();
                    long leFormSn = formlist.get(0).getSn();
                    itemPhotoMark = formlist.get(0).getItemPhotoMark();
                    // The single form's sn, name and photo mark are used directly, so no popup
                    // selection is needed.
                    MoreThreeSecionCourseData(UserManger.getUserInfo().getData().getUserId(), orgId, leFormSn, name);
                } else if (formlist.size() > 1) {
                    showPopwindow(formlist);
                }
            }

        }else if (what == 5) {
            //查询当前登录人是否有安全风险管控的代办清单。
            SysRiskAssQueryByLineBean2.DataBean data = JSON.parseObject(responseBody, SysRiskAssQueryByLineBean2.class).getData();
            // A to-do from either list opens the safety check screen; when both lists are empty or
            // missing, the chain moves on to the post lookup.
            List<SysRiskAssQueryByLineBean2.DataBean.ControlListBean> controlList = data.getControlList();
            List<SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean> riskAssList = data.getRiskAssList();
            Bundle bundle = new Bundle();
            bundle.putLong("data", sectionInspSn);
            bundle.putString("orgId", orgId);
            bundle.putLong("itemPhotoMark", itemPhotoMark);
            bundle.putString("warningType", warningType);
            // This local variable hides the postName field, so the bundle below always carries an
            // empty post name.
            String postName = "";
            //岗位名称
            bundle.putString("postName", postName);
            if ((controlList != null && controlList.size() >0) ||(riskAssList != null && riskAssList.size() >0)){
                startActivity(DpcSafeInspectActivity.class, bundle);
            }else {
                //走岗位专线  登录后查询当前人岗
                sysUserPostFind();
            }
        }else if (what == 6) {
            //查询登录人岗位名称
            //如果存在 查询岗位专线
            List<SysUserPostFindBean.RowsDTO> rows = JSON.parseObject(responseBody, SysUserPostFindBean.class).getRows();
            // At least one post continues to the post-notice lookup; no post opens the item screen
            // directly.
            if (rows !=null&& rows.size()>0){
                List<String>  postNames=new ArrayList<>();
                for (int i=0;i<rows.size();i++){
                    // Only the first three posts are joined. Posts A, B, C and D give "A,B,C".
                    if (i<3)
                        postNames.add(rows.get(i).getPost());
                }
                postName = String.join(",", postNames);
                sysPostNoticeFindPicontent();
            }else {
                Bundle bundle = new Bundle();
                bundle.putLong("data", sectionInspSn);
                bundle.putString("orgId", orgId);
                bundle.putLong("itemPhotoMark", itemPhotoMark);
                bundle.putString("warningType", warningType);
                startActivity(SubSectionInspectionActivity.class, bundle);
            }


        }else if (what == 7) {
            //查询岗位专线
            //如果存在 查询岗位专线
            List<SysPostnoticeBean.RowsBean> rows = JSON.parseObject(responseBody, SysPostnoticeBean.class).getRows();
            // Both outcomes receive the same record id, mode and photo mark; only the safety check
            // screen also gets postName.
            Bundle bundle = new Bundle();
            bundle.putLong("data", sectionInspSn);
            bundle.putString("orgId", orgId);
            bundle.putLong("itemPhotoMark", itemPhotoMark);
            bundle.putString("warningType", warningType);
            if (rows !=null&& rows.size()>0){
                //岗位名称
                bundle.putString("postName", postName);
                startActivity(DpcSafeInspectActivity.class, bundle);
            }else {
                startActivity(SubSectionInspectionActivity.class, bundle);
            }

        }
    }

    @Override
    public void requestData() {
        // With inspectRecord 1, the user id is replaced by an empty string, so the query is not
        // narrowed to the signed-in user.
        String userIdPam = userId;
        // Without an organization no request is sent. The placeholder shows, and
        // refreshComplete(0) stops the refresh indicator.
        if (TextUtils.isEmpty(orgId)){

            lv_section.setEmptyView(empty_view);
            lv_section.refreshComplete(0);
            return;
        }
        if (inspectRecord == 1) {
            userIdPam = "";
        }
        // Reply arrives in onSuccess with what 1, using the current firstIndex, pageSize and month
        // bounds.
        new Login().getSectionCourse(userIdPam, "", null, null, null, orgId, beginTime, endTime, firstIndex, pageSize, 1, "", warningType, this, 1);
    }

    @Override
    public void onFail(int what, String responseBody, String threadMsg, String msg, int code) {
        super.onFail(what, responseBody, threadMsg, msg, code);
        // A reply carrying code 3 reloads the list before the server message is shown.
        if (code == 3) {
            lv_section.refresh();
        }
        HelpUtil.showTiShiDialog(SectionInspectionActivity.this, msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // Request 3 is the row delete. A failed delete reloads the list so the row removed before
        // the request comes back.
        if (requestCode == 3) {
            lv_section.refresh();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        // Same reload as onFailure when the delete request ends in an error.
        if (requestCode == 3) {
            lv_section.refresh();
        }
    }



    /**
     * Year-month text in the same form initData parses, so the picker callback can reuse the
     * substring logic.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    //选择年月
    private void showDateYearpopwindow() {
        // On selection, rebuilds beginTime and endTime for the picked month the same way initData
        // does, then reloads from the first page.
        final TimePickerBuilder timePickerBuilder = new TimePickerBuilder(SectionInspectionActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //取得当前年和月
                String s = getTime(date);
                final String year = s.substring(0, 5);
                final String month = s.substring(5);
                tv_year.setText(s);

                Calendar cale = Calendar.getInstance();
                cale.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
                cale.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
                //根据年月 取到这个月份里的最后一天
                cale.set(Calendar.DAY_OF_MONTH, 1);
                cale.add(Calendar.DAY_OF_MONTH, -1);
                Date nowdatee = cale.getTime();

                cale.set(Calendar.DAY_OF_MONTH, 1);
                Date nowdatefir = cale.getTime();
                final SimpleDateFormat sdfe = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                endTime = sdfe.format(nowdatee);
                final SimpleDateFormat sdfe1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                beginTime = sdfe1.format(nowdatefir);

                // refresh also fires the onRefresh listener, which resets firstIndex before the
                // list request.
                lv_section.refresh();
                requestData();
            }
        });
        // Only the year and month wheels are shown, so the chosen day and time never matter.
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});//只显示年月
        timePickerBuilder.setCancelText("取消");//取消按钮文字
        timePickerBuilder.setSubmitText("确定");//确认按钮文字
        timePickerBuilder.setTitleSize(20);//标题文字大小
        timePickerBuilder.setOutSideCancelable(true);//点击外部dismiss default true
        timePickerBuilder.isCyclic(true);//是否循环滚动
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        timePickerBuilder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        TimePickerView pvTime = timePickerBuilder.build();

        Calendar calendar = Calendar.getInstance();
        // The picker always opens on the current month, not on the month shown in tv_year.
        pvTime.setDate(calendar);//注：根据需求来决定是否使用该方法（一般是业务需求）

        pvTime.show();

    }

    //提交所选例检表单
    private void MoreThreeSecionCourseData(String driverId, String orgId, long lefSn, String examName) {

        // Reply arrives in onSuccess with what 2, carrying the new record id.
        new Login().getMoreThreeSecionCourse(adId, driverId, orgId, lefSn, examName, userName, "1", this, 2);
    }
    //例检表单查询
    private void ExamFormData(String orgId) {

        // ftId is sent as text; the reply arrives in onSuccess with what 4.
        new Login().getSectionFormCourse(userId, orgId, 1,null, ftId + "", warningType, "", this, 4);
    }


    /**
     * Shows the forms from reply 4 in a full-screen popup. A row tap stores the choice in
     * formName, lefSn and itemPhotoMark, and the confirm button creates the record from those
     * fields.
     */
    private void showPopwindow(final ArrayList<FormBean.RowsBean> mClassFyList) {

        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.pop_carlisttype, null);
        // The last constructor argument makes the popup focusable, so it takes input while it is
        // shown.
        mPopWindow = new PopupWindow(popupWindow_view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        lv_cartype = ((ListView) popupWindow_view.findViewById(R.id.lv_cartype));
        final ImageView iv_close = ((ImageView) popupWindow_view.findViewById(R.id.iv_close));
        formTypeApt = new FormTypeApt(this, mClassFyList, R.layout.bizzmi_item_popwindsections);
        lv_cartype.setAdapter(formTypeApt);


        // Centered on the window that holds tv_section; the offsets are zero.
        mPopWindow.showAtLocation(tv_section, Gravity.CENTER, 0, 0);

        TextView popwinio_sure = (TextView) popupWindow_view.findViewById(R.id.popwinio_sure);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        popwinio_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lefSn stays 0 until a row is tapped, so confirming with no choice only shows a
                // toast.
                if (lefSn == 0) {
                    Toast.makeText(SectionInspectionActivity.this, "请选中隐患排查表单项", Toast.LENGTH_LONG).show();
                    return;
                }
                mPopWindow.dismiss();
                String examName = formName;
                long leFormSn = lefSn;
                String id = UserManger.getUserInfo().getData().getUserId();
                MoreThreeSecionCourseData(id, orgId, leFormSn, examName);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public int getLayoutId() {
        return R.layout.section_aty;
    }

    /**
     * Binds one record row. The delete button shows only for rows with passMark 0 outside
     * record-view mode, and removes the row before calling the server.
     */
    public class SectionApt extends ListBaseAdapter<SecionInspectionBean.RowsBean> {
        private Context context = null;

        public SectionApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.section_item;
        }

        @Override
        public void onBindItemHolder(final SuperViewHolder holder, final int position) {
            final TextView titleView = (TextView) holder.getView(2131299068);
            final ImageView iconView = (ImageView) holder.getView(R.id.icon);
            final TextView deleteView = (TextView) holder.getView(R.id.tvDelete);
            final TextView tvTime = (TextView) holder.getView(R.id.tvTime);
            final TextView tvName = (TextView) holder.getView(R.id.tvName);
            final TextView tvPlat = (TextView) holder.getView(R.id.tvPlat);
            final TextView tvInspector = (TextView) holder.getView(R.id.tvInspector);
            final TextView tvorNane = (TextView) holder.getView(R.id.tvorName);
            final LinearLayout llName = (LinearLayout) holder.getView(R.id.llName);
            final LinearLayout llPlat = (LinearLayout) holder.getView(R.id.llPlat);
            final LinearLayout llorgName = (LinearLayout) holder.getView(R.id.llorgName);

            // position indexes this adapter's own data list, the same list the item click reads.
            SecionInspectionBean.RowsBean bean = getDataList().get(position);
            long passMark = bean.getPassMark();
            long createContent = bean.getCreationDate();
            String userName = bean.getBeeUserName();
            final long sn = bean.getSn();
            final String plateNo = bean.getPlateNo();
            final long target = bean.getExamTarget();
            final String orgName = bean.getBeeOrgName();
            final String peopleName = bean.getUserName();
            llorgName.setVisibility(View.GONE);
            // creationDate is epoch milliseconds; a value of 0 or less leaves the time text
            // unchanged.
            if (createContent > 0) {
                tvTime.setText(HelpUtil.getTime(new Date(createContent), "yyyy年MM月dd日 HH时"));
            }

            // Target 2 rows hide the person and plate lines and use the card icon; all other
            // targets show both lines with the bus icon.
            if (target == 2) {
                llName.setVisibility(View.GONE);
                llPlat.setVisibility(View.GONE);
                iconView.setBackgroundResource(R.mipmap.section_card);
            } else {
                llName.setVisibility(View.VISIBLE);
                llPlat.setVisibility(View.VISIBLE);
                iconView.setBackgroundResource(R.mipmap.sectionbus);
            }
            titleView.setText(bean.getLeFormName());

            if (!TextUtils.isEmpty(peopleName)) {
                tvName.setText(peopleName);
            }
            if (!TextUtils.isEmpty(plateNo)) {
                tvPlat.setText(plateNo);
            }
            if (!TextUtils.isEmpty(userName)) {
                tvInspector.setText(userName);
            }

            // The organization line appears only for rows whose organization differs from the
            // activity's own and is not empty.
            if (!SectionInspectionActivity.this.orgName.equals(orgName)&&!TextUtils.isEmpty(orgName)) {
                llorgName.setVisibility(View.VISIBLE);
                tvorNane.setText(orgName);
            }
            // Delete is offered only for rows with passMark 0 and only when inspectRecord is 0.
            if (passMark == 0 && inspectRecord == 0) {
                deleteView.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.GONE);
            }
            // The confirm dialog's sure branch runs the removal; the give-up branch does nothing.
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(SectionInspectionActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The row is removed from the list before the server call; a failed
                            // call reloads the list. position is the value
                            // captured when this row was bound.
                            getDataList().remove(position);
                            sectionApt.notifyDataSetChanged();
                            //删除功能
                            new Login().getdeletSectionCourse(sn,  orgId, userId,
                                    (HttpListener) context, 3);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }
    }

    //例检多表单弹出框内listView设置
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {
        /**
         * mList is the list handed to the constructor, which showPopwindow fills from formlist;
         * checked flags set here live on those same row objects.
         */
        private final List<FormBean.RowsBean> mList;
        /**
         * These views are fields, not locals, so each convert call overwrites them with the views
         * of the row being bound.
         */
        private RelativeLayout rlDepart,rlNoDepart;
        private TextView tvDepart,tvDFormName,tvFormName;
        private Context context ;
        public FormTypeApt(Context context, List<FormBean.RowsBean> data, int layoutId) {
            super(context, data, layoutId);
            this.context = context;
            this.mList = data;
        }

        @Override
        public void convert(final ViewHolder holder, final FormBean.RowsBean bean, final int position) {
            rlDepart = holder.getView(R.id.rlDepart);
            rlNoDepart= holder.getView(R.id.rlNoDepart);

            tvDepart= holder.getView(R.id.tvDepart);
            tvDFormName= holder.getView(R.id.tvDFormName);
            tvFormName= holder.getView(R.id.tvFormName);

            // Both layouts are hidden first, then exactly one is shown, so a reused row view never
            // keeps both visible.
            rlDepart.setVisibility(View.GONE);
            rlNoDepart.setVisibility(View.GONE);
            // Rows render only when there are two or more forms, which is the only case in which
            // the popup is opened.
            if (mList.size() > 1) {
                FormBean.RowsBean rowsBean = mList.get(position);

                // A form with no department name uses the plain layout; otherwise the department
                // name is shown above the form name.
                if (TextUtils.isEmpty(rowsBean.getDeptName())){
                    tvFormName.setText(rowsBean.getFormName());
                    rlNoDepart.setVisibility(View.VISIBLE);
                    if (rowsBean.isChecked()) {
                        tvFormName.setBackgroundResource(R.drawable.shap_blue_light_r_grey_bg);
                        tvFormName.setTextColor(context.getResources().getColor(R.color.white));
                    }else {
                        tvFormName.setBackgroundResource(R.drawable.shap_blue_stoke_grey_bg);
                        tvFormName.setTextColor(context.getResources().getColor(R.color.blue_ce794e_ce794e));
                    }
                }else {
                    rlDepart.setVisibility(View.VISIBLE);
                    tvDepart.setText(rowsBean.getDeptName());
                    tvDFormName.setText(rowsBean.getFormName());
                    if (rowsBean.isChecked()) {
                        tvDFormName.setBackgroundResource(R.drawable.shap_blue_light_r_grey_bg_new);
                        tvDFormName.setTextColor(context.getResources().getColor(R.color.white));
                    }else {
                        tvDFormName.setBackgroundResource(R.drawable.shap_blue_stoke_grey_bg_new);
                        tvDFormName.setTextColor(context.getResources().getColor(R.color.blue_ce794e_ce794e));
                    }
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Exactly one form ends up checked, the tapped one. Its name, sn and photo
                        // mark become the choice that the popup's confirm button sends.
                        for (int i = 0; i < mList.size(); i++) {
                            if (i == position) {
                                mList.get(i).setChecked(true);
                                formName =  mList.get(i).getFormName();
                                lefSn = mList.get(i).getSn();
                                itemPhotoMark = mList.get(i).getItemPhotoMark();

                            } else {
                                mList.get(i).setChecked(false);
                            }
                        }
                        // Rebinding the rows redraws the checked and unchecked styles from the
                        // updated flags.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
