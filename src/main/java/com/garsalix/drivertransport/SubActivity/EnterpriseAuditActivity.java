/*
 * Builds a company review screen that lists learners' study records and lets a reviewer filter
 * them, search them and open one record's photos for review. The trainAuditType extra picks the
 * route. Type 2 asks Login.getIllegalData for its rows and shows them through SubAuditIllegalApt.
 * Every other type asks Login.getfindUnChUserAudit and shows them through SubAuditApt. The filter
 * fields beginTime, endTime, setYm, finishMark and mark are shared state, set by the spinner, the
 * month picker and the filter popup, and read when a request is built. Replies come back through
 * onSuccess, keyed by ApiNoType 1 or 2, and refill the list that the row-click handler later
 * indexes by position.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AuditBean;
import com.garsalix.drivertransport.bean.IllegalLearningitemBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseAuditActivity extends TwoBaseAty {


    @BindView(R.id.acEnterprise_spChoose_Date)
    Spinner acEnterpriseSpChooseDate;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_audit3)
    TextView tv_audit3;
    @BindView(R.id.ed_audit)
    EditText ed_audit;
    @BindView(R.id.lv_audit)
    ListView lv_audit;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_audit1)
    TextView tv_audit1;
    @BindView(R.id.img_audit_back)
    ImageView img_audit_back;
    @BindView(R.id.re_audit)
    RelativeLayout re_audit;

    @BindView(R.id.img_audit1)
    ImageView imgAudit1;

    private PopupWindow mPopWindow;


    /**
     * Every request asks for page 1 with room for up to 10000 rows, so one reply fills the whole
     * list and nothing here loads further pages.
     */
    private long firstIndex = 1;
    private long pageSize = 10000;

    /**
     * Taken from the launching intent and only passed on unchanged to UnfinishedLearningActivity.
     */
    private long minPer;


    /**
     * Holds the rows shown by SubAuditApt for types other than 2. The adapter reads this same list
     * object, so row clicks at position N read the record drawn at row N.
     */
    ArrayList<AuditBean.RowsBean> auditlist = new ArrayList<>();
    /**
     * Holds the type 2 rows, filled only from ApiNoType 2 replies and indexed by the row-click
     * handler for that type.
     */
    ArrayList<IllegalLearningitemBean.RowsBean> auditIllegallist = new ArrayList<>();

    /**
     * The value 2 sends requests to getIllegalData. Any other value goes to getfindUnChUserAudit,
     * and 0 also filters by month instead of by date range.
     */
    private long trainAuditType = 0;//企业审核类型: 0时长, 1签到,2 拍照模式

    /**
     * 12 is the "no sign-in filter" default. It is sent as-is in both requests and is also read
     * directly by SubAuditApt.getView.
     */
    private long finishMark = 12;  //签到状态 1没签到  2已签到
    /**
     * -1 means no review-state filter. The request builders send it as text, so the default
     * reaches the server as "-1".
     */
    private long mark = -1;      //审核状态 0 未审核 1审核通过  2 不通过


    /**
     * Month filter in yyyy-MM form, used only for type 0. getfindUnChUserAudit empties it for
     * every other type.
     */
    private String setYm = "";

    private String orgId = "";


    /**
     * Range bounds in yyyy-MM-dd HH:mm:ss form. The spinner's "全部" choice sets both to empty to
     * drop the range, and type 0 requests always clear them.
     */
    private String beginTime = "";
    private String endTime = "";


    @Override
    public int getLayoutId() {

        return R.layout.ica__ini_audit;
    }


    /**
     * Read once from the "StaticData" preferences and sent only with the type 2 request.
     */
    private String adId = "";

    private String userId = "";

    @Override
    public void initData() {

        /*状态栏颜色*/
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();

        // Reads orgId, minPer and trainAuditType from the launching intent's extras. The code
        // assumes those extras exist.
        orgId = bundle.getString("orgId");
        minPer = bundle.getLong("minPer");
        trainAuditType = bundle.getLong("trainAuditType");


        // Starts the month filter at the current month so a type 0 screen opens on this month's
        // records, matching the text put into tv_date below.
        String s = HelpUtil.getTime(new Date(), "yyyy-MM");

        setYm = s;

        userId = UserManger.getUserInfo().getData().getUserId();

        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sp.getString("adId", "");


        // Type 0 filters by a single month picked through tv_date. The other types filter by a
        // relative range picked from the spinner, so only one of the two controls is ever visible.
        if (trainAuditType == 0) {

            /*时长审核的时候 已经是根据时间*/
            acEnterpriseSpChooseDate.setVisibility(View.GONE);
            tv_date.setVisibility(View.VISIBLE);

            imgAudit1.setVisibility(View.VISIBLE);

        } else {

            /*其他审核 则是按照企业的审核类型来的*/
            acEnterpriseSpChooseDate.setVisibility(View.VISIBLE);
            tv_date.setVisibility(View.GONE);
            imgAudit1.setVisibility(View.GONE);

        }


        // Restores the search box cursor on each new press.
        ed_audit.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    ed_audit.setCursorVisible(true); //再次点击显示光标

                }
                // Returning false leaves the touch unconsumed, so the EditText still handles focus
                // and text entry itself.
                return false;
            }
        });


        // The spinner position indexes this array, and the switch in onItemSelected maps positions
        // 0 to 4 onto 6, 12, 36 and 60 months back, or onto no range at all.
        String[] mItems = {"最近半年", "最近一年", "最近三年", "最近五年", "全部"};
        /** 这个是最近半年的时间,重点要这个的*/
        Calendar c = Calendar.getInstance();
        // The start-up range equals the spinner's position 0 choice (six months back to now), so
        // the fields already match the default selection before any request is sent.
        c.add(Calendar.MONTH, -6);// 6个月前
        //6个月前的时间
        String mon6 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String preDay = df.format(new Date());// new Date()为获取当前系统时间


        beginTime = mon6;
        endTime = preDay;


        ArrayAdapter<String> adapterDis = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItems);
        //下拉框的样式
        adapterDis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        acEnterpriseSpChooseDate.setAdapter(adapterDis);

        // Each selection recomputes beginTime and endTime from the current clock and then reloads
        // the list through the same type switch used elsewhere.
        acEnterpriseSpChooseDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                /*最近半年时间*/
                Calendar c = Calendar.getInstance();


                // For positions 0 to 3 the start is the current time minus 6, 12, 36 or 60 months,
                // and the end is the current time. Position 2, for example, gives a start exactly
                // three years before the moment of selection.
                switch (position) {
                    case 0://最近半年

                        c.add(Calendar.MONTH, -6);// 6个月前
                        //6个月前的时间
                        String mon6 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());

                        beginTime = mon6;

                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                        String preDay = df.format(new Date());// new Date()为获取当前系统时间
                        endTime = preDay;

                        break;
                    case 1://最近1年
                        c.add(Calendar.MONTH, -12);// 12个月前
                        //12个月前的时间
                        String mon12 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());


                        beginTime = mon12;


                        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                        String preDay1 = df1.format(new Date());// new Date()为获取当前系统时间
                        endTime = preDay1;

                        break;
                    case 2://最近3年
                        c.add(Calendar.MONTH, -36);// 36个月前
                        //36个月前的时间
                        String mon36 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
                        beginTime = mon36;


                        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                        String preDay2 = df2.format(new Date());// new Date()为获取当前系统时间
                        endTime = preDay2;

                        break;
                    case 3://最近5年
                        c.add(Calendar.MONTH, -60);// 60个月前
                        //60个月前的时间
                        String mon60 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
                        beginTime = mon60;



                        SimpleDateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                        String preDay3 = df3.format(new Date());// new Date()为获取当前系统时间
                        endTime = preDay3;

                        break;

                    // Empty bounds mean no date range is sent, so every record in the company is
                    // requested.
                    case 4://全部
                        beginTime = "";
                        endTime = "";
                        break;
                }

                // The loading dialog is closed only in onSuccess, for either reply type.
                showLoadingDialog("");

                if (trainAuditType==2){
                    getIllegalData();
                }else {

                    getfindUnChUserAudit();
                }



            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Shows the current month in the same yyyy-MM form that setYm holds, so the label and the
        // filter start in agreement.
        String s1 = new SimpleDateFormat("yyyy-MM").format(new Date());
        tv_date.setText(s1);


        // A row tap fetches that record's photo list first and opens SubEnterpriseAuditActivity
        // only after the fetch succeeds. On failure, onError only defers to the superclass and no
        // screen opens.
        lv_audit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // 防止快速点击
                if (Utils.isFastDoubleClick()) {
                    return;
                }

                // Types 0 and 1 read from auditlist because their rows come from the ApiNoType 1
                // reply. Every other type reads auditIllegallist.
                if (trainAuditType == 0 || trainAuditType == 1) {

                    // The row's fields are copied into final locals because the callback below
                    // runs later and needs them even if the list is refilled in the meantime.
                    final long sn = auditlist.get(position).getSn();
                    final String chName = auditlist.get(position).getChName();
                    final long updateDate = auditlist.get(position).getUpdateDate();
                    final String userName = auditlist.get(position).getUserName();
                    final long creationDate = auditlist.get(position).getCreationDate();  //创建时间
                    final String photoUrl = auditlist.get(position).getPhotoUrl();
                    final long chNo = auditlist.get(position).getChNo();
                    final long checkMark = auditlist.get(position).getCheckMark();  //审核进入这个审核页面的状态
                    final String checkUserName = auditlist.get(position).getCheckUserName();  //审核点评的用户
                    final String checkDesc = auditlist.get(position).getCheckDesc();   //点评内容
                    final long spotCheckMark = auditlist.get(position).getSpotCheckMark();    //从抽检进入后的状态
                    final String signPicUrl = auditlist.get(position).getSignPicUrl();    //点评的时候抽检的签名


                    OkGoUtil.getInstance();

                    // Photos for types 0 and 1 are looked up by the row's sn on the userTcPhoto
                    // endpoint.
                    OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/find/" + sn)
                            .tag(this)

                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);

                                }

                                @Override
                                public void onSuccess(String s, Call call, Response response) {

                                    // The reply is parsed with fastjson, and only its rows are
                                    // forwarded to the detail screen.
                                    SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(s, SpecifiedPhotoBean.class);


                                    List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();

                                    // Row taps and the review button in SubAuditIllegalApt all
                                    // fill this same key set, so the detail screen gets one bundle
                                    // layout whichever way it was opened.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("chName", chName);
                                    bundle.putString("userName", userName);
                                    bundle.putLong("sn", sn);
                                    bundle.putLong("updateDate", updateDate);
                                    bundle.putLong("creationDate", creationDate);
                                    bundle.putString("photoUrl", photoUrl);
                                    bundle.putLong("chNo", chNo);
                                    bundle.putLong("checkMark", checkMark);  //审核状态
                                    bundle.putString("checkUserName", checkUserName);  //点评人
                                    bundle.putString("checkDesc", checkDesc);
                                    bundle.putLong("spotCheckMark", spotCheckMark);
                                    bundle.putString("signPicUrl", signPicUrl);
                                    // The cast lets the photo rows travel as one Serializable
                                    // extra, which holds only if the list type the parser returns
                                    // is serializable.
                                    bundle.putSerializable("photoList", (Serializable) rows);
                                    bundle.putLong("trainAuditType", trainAuditType);


                                    startActivity(SubEnterpriseAuditActivity.class, bundle);

                                }
                            });

                } else {//其他拍照审核


                    // Type 2 records carry no update time here, which is why the bundle below
                    // sends 0 for updateDate.
                    final long sn = auditIllegallist.get(position).getSn();
                    final String chName = auditIllegallist.get(position).getChName();


                    final String userName = auditIllegallist.get(position).getUserName();
                    final long creationDate = auditIllegallist.get(position).getCreationDate();  //创建时间
                    final String photoUrl = auditIllegallist.get(position).getPhotoUrl();
                    final long chNo = auditIllegallist.get(position).getChNo();
                    final long checkMark = auditIllegallist.get(position).getCheckMark();  //审核进入这个审核页面的状态
                    final String checkUserName = auditIllegallist.get(position).getCheckUserName();  //审核点评的用户
                    final String checkDesc = auditIllegallist.get(position).getCheckDesc();   //点评内容
                    final long spotCheckMark = auditIllegallist.get(position).getSpotCheckMark();    //从抽检进入后的状态
                    final String signPicUrl = auditIllegallist.get(position).getSignPicUrl();    //点评的时候抽检的签名


                    /*企业审核的 查询拍照*/


                    OkGoUtil.getInstance();

                    // Type 2 photos are looked up by the row's sn on the userVtcPhoto endpoint.
                    OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userVtcPhoto/findByUvtSn/" + sn)
                            .tag(this)

                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);

                                }

                                @Override
                                public void onSuccess(String s, Call call, Response response) {

                                    SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(s, SpecifiedPhotoBean.class);


                                    List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();

                                    Bundle bundle = new Bundle();
                                    bundle.putString("chName", chName);
                                    bundle.putString("userName", userName);
                                    bundle.putLong("sn", sn);
                                    bundle.putLong("updateDate", 0);
                                    bundle.putLong("creationDate", creationDate);
                                    bundle.putString("photoUrl", photoUrl);
                                    bundle.putLong("chNo", chNo);
                                    bundle.putLong("checkMark", checkMark);  //审核状态
                                    bundle.putString("checkUserName", checkUserName);  //点评人
                                    bundle.putString("checkDesc", checkDesc);
                                    bundle.putLong("spotCheckMark", spotCheckMark);
                                    bundle.putString("signPicUrl", signPicUrl);
                                    bundle.putSerializable("photoList", (Serializable) rows);
                                    bundle.putLong("trainAuditType", trainAuditType);


                                    startActivity(SubEnterpriseAuditActivity.class, bundle);

                                }
                            });


                }


            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * ButterKnife routes clicks from these five views here, and each case is told apart by view
     * id.
     */
    @OnClick({R.id.img_audit_back, R.id.re_audit, R.id.tv_date, R.id.tv_audit3, R.id.tv_audit1})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            // The unfinished-learning screen gets the same orgId, minPer and trainAuditType this
            // screen was opened with.
            case R.id.re_audit:
                // 防止快速点击
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putLong("minPer", minPer);
                bundle.putLong("trainAuditType", trainAuditType);

                startActivity(UnfinishedLearningActivity.class, bundle);


                break;


            // The month picker is only reachable for type 0, since tv_date is hidden for the other
            // types.
            case R.id.tv_date:
                showDateYearpopwindow();


                break;
            // The search button reloads with whatever text is in ed_audit and the current filter
            // fields.
            case R.id.tv_audit1://搜搜
                showLoadingDialog("");
                if (trainAuditType == 2) {

                    getIllegalData();
                } else {

                    getfindUnChUserAudit();

                }


                break;
            // Opens the sign-in and review-state filter popup.
            case R.id.tv_audit3:
                showScreenpopwindow();


                break;


            case R.id.img_audit_back:
                finish();
                break;


        }
    }

    /*展示选择年份的pop*/

    private void showDateYearpopwindow() {
        // A year-and-month picker. Confirming a choice stores it in setYm, shows it in tv_date and
        // reloads the list through requestData.
        TimePickerView pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // 这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null

                String time = HelpUtil.getTime(date, "yyyy-MM");
                tv_date.setText(time);

                // Only getfindUnChUserAudit sends setYm, and only for type 0, which is the type
                // that shows this picker.
                setYm = time;

                //数据请求
                requestData();
            }

        })

                .setType(new boolean[]{true, true, false, false, false, false})// 默认全部显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .isCenterLabel(false)
                //设置是否显示label(单位)
                // false则每项item全部都带有label。
                .build();
        // The picker always opens at the current month, not at the month already chosen.
        pvCustomLunar.setDate(Calendar.getInstance());
        pvCustomLunar.show();

    }


    /**
     * Reloads on every resume, so the list picks up review results saved in
     * SubEnterpriseAuditActivity when the user comes back from it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        showLoadingDialog("");
        if (trainAuditType == 2) {

            getIllegalData();
        } else {

            getfindUnChUserAudit();

        }


    }


    /**
     * 展示筛选框的弹出
     */
    private void showScreenpopwindow() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.ada_audit_screen, null);

        // The popup fills the screen and is focusable. Its outer frame is the tap-to-close area
        // and the inner layout holds the controls.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // 显示PopupWindow
        mPopWindow.showAtLocation(tv_audit3, Gravity.CENTER, 0, 0);

        // The frame empty_video covers the area around the dialog and closes the popup when
        // tapped.
        FrameLayout empty_video = (FrameLayout) contentView.findViewById(R.id.empty_video);
        RelativeLayout re_dialog_video_report = (RelativeLayout) contentView.findViewById(R.id.re_dialog_split);
        final ImageView img_sign = (ImageView) contentView.findViewById(R.id.img_sign);
        final ImageView img_unsign = (ImageView) contentView.findViewById(R.id.img_unsign);

        final ImageView img_examine = (ImageView) contentView.findViewById(R.id.img_examine);
        final ImageView img_examine1 = (ImageView) contentView.findViewById(R.id.img_examine1);
        final ImageView img_examine2 = (ImageView) contentView.findViewById(R.id.img_examine2);
        TextView tv_screenconfirm = (TextView) contentView.findViewById(R.id.tv_screenconfirm);


        // The inner layout gets an empty click listener so that taps on it are consumed instead of
        // reaching the outer frame behind it.
        re_dialog_video_report.setOnClickListener(null);

        /*每次清空状态*/

        finishMark = 12;
        // Opening the popup resets finishMark to 12 and mark to -1 before the user picks anything.
        // Closing it through the outer frame skips reloading, so these defaults take effect at the
        // next refresh.
        mark = -1;

        empty_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopWindow.dismiss();

            }
        });

        /*筛选*/
        img_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The two sign-in icons act as a pair. Picking "signed" swaps both images and
                // stores 2, and the next tap on "unsigned" stores 1.
                img_sign.setImageResource(R.drawable.icon_choose);
                img_unsign.setImageResource(R.drawable.icon_unchoose);

                finishMark = 2;  //签到状态 1没签到  2已签到

            }
        });


        img_unsign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                img_sign.setImageResource(R.drawable.icon_choose01);
                img_unsign.setImageResource(R.drawable.icon_unchoose01);

                finishMark = 1;  //签到状态 1没签到  2已签到

            }
        });


        // The three review icons act as a radio group. Each handler sets its own highlighted
        // drawable, resets the other two and stores 0, 1 or 2 in mark.
        img_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                img_examine.setImageResource(R.drawable.icon_unreviewed);

                img_examine1.setImageResource(R.drawable.icon_approved_audit1);


                img_examine2.setImageResource(R.drawable.icon_fail_audit);

                mark = 0;


            }
        });

        img_examine1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                img_examine1.setImageResource(R.drawable.icon_approved_audit);

                img_examine.setImageResource(R.drawable.icon_unreviewed01);

                img_examine2.setImageResource(R.drawable.icon_fail_audit);

                mark = 1;

            }
        });

        img_examine2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                img_examine2.setImageResource(R.drawable.icon_fail_audit01);

                img_examine1.setImageResource(R.drawable.icon_approved_audit1);


                img_examine.setImageResource(R.drawable.icon_unreviewed01);

                mark = 2;

            }
        });


        // Confirming closes the popup and reloads through the same type switch, using the
        // finishMark and mark just chosen.
        tv_screenconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mPopWindow.dismiss();

                showLoadingDialog("");
                if (trainAuditType == 2) {

                    getIllegalData();
                } else {

                    getfindUnChUserAudit();

                }

            }


        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Splits network replies by the ApiNoType tag given when the request was sent: 1 from
     * getfindUnChUserAudit and 2 from getIllegalData.
     */
    @Override
    public void onSuccess(String response, Call call, Response response1, int ApiNoType) {
        super.onSuccess(response, call, response1, ApiNoType);


        if (ApiNoType == 1) {

            dismissLoadingDialog();
            AuditBean auditBean = JSON.parseObject(response, AuditBean.class);

            List<AuditBean.RowsBean> rows = auditBean.getRows();


            // With no rows, the list shows empty_view and drops its adapter. auditlist itself is
            // not cleared on this path.
            if (rows.size() == 0) {

                lv_audit.setEmptyView(empty_view);
                lv_audit.setAdapter(null);


            } else {

                // The list is cleared and refilled in place, and a new adapter is built over that
                // same list object each time.
                auditlist.clear();
                auditlist.addAll(rows);
                SubAuditApt subAuditApt = new SubAuditApt(this, auditlist);
                lv_audit.setAdapter(subAuditApt);


            }


        } else if (ApiNoType == 2) {

            dismissLoadingDialog();
            /*在读取其他类型的审核*/

            IllegalLearningitemBean illegalLearningitemBean = JSON.parseObject(response, IllegalLearningitemBean.class);

            List<IllegalLearningitemBean.RowsBean> rows = illegalLearningitemBean.getRows();


            if (rows.size() == 0) {

                lv_audit.setEmptyView(empty_view);
                lv_audit.setAdapter(null);


            } else {

                // Mirrors the type 1 path, refilling the list that the type 2 branch of the
                // row-click handler reads by position.
                auditIllegallist.clear();
                auditIllegallist.addAll(rows);
                SubAuditIllegalApt subAuditApt = new SubAuditIllegalApt(this, auditIllegallist);

                lv_audit.setAdapter(subAuditApt);


            }


        }


    }

    /**
     * Draws type 0 and 1 rows. It reads the passed list directly, so it always shows the
     * activity's current auditlist contents.
     */
    public class SubAuditApt extends BaseAdapter {
        private Context mContext;
        private List<AuditBean.RowsBean> mDatas;

        public SubAuditApt(Context mContext, List<AuditBean.RowsBean> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
        }

        @Override
        public int getCount() {
            // A null list counts as empty rather than failing.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas == null ? null : mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are looked up only when a new row is inflated. The holder is kept in the
            // view's tag, so recycled rows skip the lookups.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.isa_historylearning, parent, false);
                holder = new ViewHolder();
                holder.tv_date = convertView.findViewById(2131300204);
                holder.tv_mark = convertView.findViewById(R.id.tv_audit1);
                holder.tv_detail = convertView.findViewById(R.id.tv_detail);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_chname = convertView.findViewById(R.id.tv_chname);
                ImageView img_frame = convertView.findViewById(R.id.img_frame);
                holder.img_over = convertView.findViewById(R.id.img_over);
                ImageView img_headerv = convertView.findViewById(R.id.img_headerv);
                holder.img_shenhe = convertView.findViewById(R.id.img_shenhe);
                convertView.setTag(holder);
            }

            holder = (ViewHolder) convertView.getTag();


            // The date shown prefers updateDate, falls back to creationDate, and is blank when
            // both are 0 or negative. A row with updateDate 0 and a positive creationDate, for
            // example, shows its creation day.
            long updateDate = mDatas.get(position).getUpdateDate();

            long creationDate = mDatas.get(position).getCreationDate();  //创建时间

            long checkMark = mDatas.get(position).getCheckMark();  //审核状态
            long qpSn = mDatas.get(position).getQpSn();


            if (updateDate > 0) {

                Date date = new Date(updateDate);
                try {
                    // The formatted text goes into an adapter field that is set just before use,
                    // so the value shown is always the current row's.
                    dateStr = new SimpleDateFormat("yyyy年MM月dd日").format(date);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.tv_date.setText(dateStr);


            } else if (creationDate > 0) {

                Date date = new Date(creationDate);
                try {
                    dateStr1 = new SimpleDateFormat("yyyy年MM月dd日").format(date);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.tv_date.setText(dateStr1);

            } else {

                holder.tv_date.setText("");
            }


            // Visibility and label are reset on every bind because a recycled row may still carry
            // the hidden tv_mark or the "审核" label of the row it showed before.
            holder.img_shenhe.setVisibility(View.VISIBLE);
            holder.tv_mark.setVisibility(View.VISIBLE);
            holder.tv_detail.setText("查看");


            // Review state 0 shows the "审核" action and the examine icon. State 1 hides tv_mark and
            // shows the pass icon. Any other value shows the fail icon.
            if (checkMark == 0) {
                holder.tv_detail.setText("审核");
                holder.img_shenhe.setImageResource(R.drawable.icon_examine);

            } else if (checkMark == 1) {
                holder.tv_mark.setVisibility(View.GONE);
                holder.img_shenhe.setImageResource(R.drawable.icon_pass_audit);

            } else {
                holder.img_shenhe.setImageResource(R.drawable.icon_unpass);

            }




            // This reads the activity's finishMark, not the row's. That field only ever holds 12,
            // 2 or 1 here, all positive, so the sign icon is set on every row.
            if (finishMark > 0) {
                holder.img_over.setImageResource(R.drawable.icon_sign);
            }


            String userName = mDatas.get(position).getUserName();  //用户名称


            // Empty or null names are shown as blank text.
            if (TextUtils.isEmpty(userName)) {
                holder.tv_name.setText("");
            } else {
                holder.tv_name.setText(userName);

            }

            String chName = mDatas.get(position).getChName();  //学习课程

            if (TextUtils.isEmpty(chName)) {
                holder.tv_chname.setText("");
            } else {
                holder.tv_chname.setText(chName);

            }


            return convertView;
        }

        /**
         * Caches the row's views. img_over and img_shenhe are the only images the binding code
         * changes.
         */
        class ViewHolder {
            public TextView tv_date;
            public TextView tv_mark;
            public TextView tv_name;
            public TextView tv_chname;
            public TextView tv_detail;
            public ImageView img_over;
            public ImageView img_shenhe;

        }

        /**
         * Shared between binds of this adapter and overwritten before each use.
         */
        private String dateStr;
        private String dateStr1;


    }


    /*数据刷新*/
    @Override
    public void requestData() {

        // Reload entry point called by the month picker. It applies the same type split as
        // onResume and the search button.
        showLoadingDialog("");

        if (trainAuditType == 2) {
            getIllegalData();
        } else {
            getfindUnChUserAudit();

        }
    }


    private void getfindUnChUserAudit() {

        // Search text is trimmed, so whitespace-only input is sent as an empty string.
        String s = ed_audit.getText().toString().trim();

        String trim = "";

        if (TextUtils.isEmpty(s)) {
            trim = "";

        } else {
            trim = s;
        }

        // Type 0 drops the date range and keeps only the month. Other types drop the month and
        // keep the range. Because setYm is cleared in place, for those types it stays empty from
        // then on.
        if (trainAuditType == 0) {
            beginTime = "";
            endTime = "";
        } else {

            setYm = "";
        }


        // The reply comes back to onSuccess with ApiNoType 1. finishMark and the fixed 12 before
        // it are sent as numbers, while mark is sent as text.
        new Login().getfindUnChUserAudit(orgId, beginTime, endTime, setYm, trim, 12, finishMark,
                "" + mark, trainAuditType, firstIndex, pageSize, this, 1);
    }


    private void getIllegalData() {

        // Same trimming as getfindUnChUserAudit, but this request leaves setYm, beginTime and
        // endTime as they are.
        String s = ed_audit.getText().toString().trim();

        String trim = "";

        if (TextUtils.isEmpty(s)) {
            trim = "";

        } else {
            trim = s;
        }


        // Sends the range, the search text and both filters as strings, along with adId. The reply
        // comes back with ApiNoType 2.
        new Login().getIllegalData(adId, orgId, "", trim, beginTime, endTime, finishMark + "", mark + "", "", firstIndex,
                pageSize, this, 2);
    }


    /**
     * Draws type 2 rows and adds a tap handler on each row's tv_mark that opens the detail screen
     * directly.
     */
    public class SubAuditIllegalApt extends BaseAdapter {
        private Context mContext;
        private List<IllegalLearningitemBean.RowsBean> mDatas;

        public SubAuditIllegalApt(Context mContext, List<IllegalLearningitemBean.RowsBean> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
        }

        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas == null ? null : mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.isa_historylearning, parent, false);
                holder = new ViewHolder();
                holder.tv_date = convertView.findViewById(2131300204);
                holder.tv_mark = convertView.findViewById(R.id.tv_audit1);
                holder.tv_detail = convertView.findViewById(R.id.tv_detail);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_chname = convertView.findViewById(R.id.tv_chname);
                ImageView img_frame = convertView.findViewById(R.id.img_frame);
                ImageView img_over = convertView.findViewById(R.id.img_over);
                ImageView img_headerv = convertView.findViewById(R.id.img_headerv);
                holder.img_shenhe = convertView.findViewById(R.id.img_shenhe);
                convertView.setTag(holder);
            }

            holder = (ViewHolder) convertView.getTag();


            // The local named updateDate holds the creation time. It is the only date shown in the
            // row, and it is sent as creationDate in the bundle below.
            final long updateDate = mDatas.get(position).getCreationDate();  //创建时间 也是图片上传时间

            // This row-level finishMark shadows the activity field and is not used for display
            // here.
            long finishMark = mDatas.get(position).getFinishMark();

            final long checkMark = mDatas.get(position).getCheckMark();  //审核状态

            long qpSn = mDatas.get(position).getQpSn();


            // These values are final so the tv_mark click listener can capture them. Each rebind
            // attaches a fresh listener with the values of the row now shown.
            final long sn = mDatas.get(position).getSn();

            final String chName = mDatas.get(position).getChName();  //学习课程
            final long updateDate1 = mDatas.get(position).getUpdateDate();
            final String userName = mDatas.get(position).getUserName();  //用户名称
            final String photoUrl = mDatas.get(position).getPhotoUrl();
            final long chNo = mDatas.get(position).getChNo();
            final String checkUserName = mDatas.get(position).getCheckUserName();  //点评人
            final String checkDesc = mDatas.get(position).getCheckDesc();
            final long spotCheckMark = mDatas.get(position).getSpotCheckMark();
            final String signPicUrl = mDatas.get(position).getSignPicUrl();


            // A zero or negative creation time gives a blank date.
            if (updateDate > 0) {

                Date date = new Date(updateDate);
                try {
                    dateStr1 = new SimpleDateFormat("yyyy年MM月dd日").format(date);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.tv_date.setText(dateStr1);

            } else {

                holder.tv_date.setText("");
            }


            // Reset on each bind for the same reason as in SubAuditApt: recycled rows keep the
            // last row's label and visibility.
            holder.tv_detail.setText("查看");
            holder.img_shenhe.setVisibility(View.VISIBLE);  //审核的启动
            holder.tv_mark.setVisibility(View.VISIBLE);

            if (checkMark == 0) {
                holder.tv_detail.setText("审核");
                holder.img_shenhe.setImageResource(R.drawable.icon_examine);

            } else if (checkMark == 1) {
                holder.tv_mark.setVisibility(View.GONE);
                holder.img_shenhe.setImageResource(R.drawable.icon_pass_audit);

            } else {
                holder.img_shenhe.setImageResource(R.drawable.icon_unpass);

            }


            if (TextUtils.isEmpty(userName)) {
                holder.tv_name.setText("");
            } else {
                holder.tv_name.setText(userName);

            }

            if (TextUtils.isEmpty(chName)) {
                holder.tv_chname.setText("");
            } else {
                holder.tv_chname.setText(chName);

            }


            // tv_mark is hidden for review state 1, so this button is only reachable for the other
            // states.
            holder.tv_mark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    /*查看拍照图片*/

                    OkGoUtil.getInstance();

                    // This tap fetches photos by sn from the same userVtcPhoto/findByUvtSn
                    // endpoint that a tap on the whole row uses.
                    OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userVtcPhoto/findByUvtSn/" + sn)
                            .tag(this)

                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);

                                }

                                @Override
                                public void onSuccess(String s, Call call, Response response) {

                                    SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(s, SpecifiedPhotoBean.class);


                                    List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();

                                    Bundle bundle = new Bundle();
                                    bundle.putString("chName", chName);
                                    bundle.putString("userName", userName);
                                    bundle.putLong("sn", sn);
                                    // This path forwards the row's real update time, while the
                                    // row-click path for type 2 sends 0.
                                    bundle.putLong("updateDate", updateDate1);
                                    bundle.putLong("creationDate", updateDate);
                                    bundle.putString("photoUrl", photoUrl);
                                    bundle.putLong("chNo", chNo);
                                    bundle.putLong("checkMark", checkMark);  //审核状态
                                    bundle.putString("checkUserName", checkUserName);  //点评人
                                    bundle.putString("checkDesc", checkDesc);
                                    bundle.putLong("spotCheckMark", spotCheckMark);
                                    bundle.putString("signPicUrl", signPicUrl);
                                    bundle.putSerializable("photoList", (Serializable) rows);
                                    bundle.putLong("trainAuditType", trainAuditType);


                                    startActivity(SubEnterpriseAuditActivity.class, bundle);

                                }
                            });


                }
            });


            return convertView;
        }

        /**
         * Holds only the views the binding code uses. img_over is not cached here because type 2
         * rows never change it.
         */
        class ViewHolder {
            public TextView tv_date;
            public TextView tv_mark;
            public TextView tv_name;
            public TextView tv_chname;
            public TextView tv_detail;
            public ImageView img_shenhe;

        }

        /**
         * Set by each bind just before it is shown.
         */
        private String dateStr1;


    }


}
