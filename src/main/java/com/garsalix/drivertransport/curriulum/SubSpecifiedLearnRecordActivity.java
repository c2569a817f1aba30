/*
 * Shows one chapter's courses with a progress percentage and lets the user open each course's
 * stored study photos in a popup. initData reads the chapter values from the launching intent,
 * fills the title and chNo labels, and writes sn, checkMark, finishMark, setChLength, orgId and
 * qpSn to a private preferences file named after the class. The rest of the class reads those
 * values back from that file instead of keeping fields. requestData sends the course request keyed
 * by the stored sn and rtype, and onSuccess, for request code 1, fills the list through the inner
 * adapter and computes the percentage from course lengths. While binding rows the adapter fetches
 * each course's photo URLs into the same preferences file, and the row's photo button reads them
 * back to fill the popup.
 */
package com.garsalix.drivertransport.curriulum;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.MyListView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen activity built on TwoBaseAty; it supplies the layout, the intent handling, the course
 * request and its response handling, and keeps most per-chapter values in the preferences file
 * rather than in fields.
 */
public class SubSpecifiedLearnRecordActivity extends TwoBaseAty {

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Shows the progress percentage set in onSuccess; its text color is also set there, depending
     * on finishMark, the ratio and qpSn.
     */
    @BindView(R.id.tv_actualChLength)
    TextView tv_actualChLength;

    /**
     * initData fills this label with the chNo extra from the intent, not with the setChLength
     * extra.
     */
    @BindView(R.id.tv_setChLength)
    TextView tv_setChLength;

    /**
     * Course rows are shown through SpecifiedLearningAdapter; onSuccess builds a new adapter on
     * each non-empty response.
     */
    @BindView(R.id.lv_course)
    MyListView lv_course;
    /**
     * Backing list of the adapter: the adapter keeps this same list object as mList, so clearing
     * and refilling it here changes what convert reads.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList= new ArrayList<>();
    private SpecifiedLearningAdapter specifiedLearningAdapter;
    /**
     * Attached to the list as its empty view only when a response has no rows.
     */
    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.img_safeback)
    ImageView img_safeback;

    /**
     * Lengths of the rows whose mark is 1, rebuilt on every response; their sum is the studied
     * length used for the percentage.
     */
    ArrayList<Long> LengthList= new ArrayList<>();

    /**
     * Read from the intent in initData and sent as decimal text by requestData, so it is 0 if
     * requestData runs before initData.
     */
    private long rtype;

    @Override
    public int getLayoutId() {
        return R.layout.aty_subspecified_course;
    }

    /**
     * Reads the chapter values from the launching intent, stores the ones later methods need, and
     * sets the title and chNo labels. Missing long extras read as 0 and missing string extras as
     * null.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        String orgId = extras.getString("orgId");
        long sn = extras.getLong("sn");
        long actualChLength = extras.getLong("actualChLength");
        long setChLength =extras.getLong("setChLength");
        long chNo =extras.getLong("chNo");
        long checkMark = extras.getLong("checkMark");
        long finishMark = extras.getLong("finishMark");
        String chName = extras.getString("chName");
        long qpSn = extras.getLong("qpSn");
        rtype=extras.getLong("rtype");

        // The file is shared by initData, requestData, onSuccess, convert, the photo button and
        // initphotodata; every later read of sn, checkMark, finishMark, setChLength and qpSn comes
        // from the values written here.
        SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = udi.edit();
        edit.putLong("sn",sn);
        edit.putLong("checkMark",checkMark);
        edit.putLong("finishMark",finishMark);
        edit.putLong("setChLength",setChLength);
        edit.putString("orgId",orgId);
        edit.putLong("qpSn",qpSn);
        // commit writes synchronously, so the values are in the file before initData returns and
        // before the course request reads sn.
        edit.commit();
        // A null or empty chName leaves the title blank.
        if (TextUtils.isEmpty(chName)){
            tv_title.setText("");
        }else {
            tv_title.setText(chName);
        }
         // Both branches show chNo as decimal text; chNo 12 shows "12" and chNo 0 shows "0".
         if (chNo==0){
            tv_setChLength.setText("0");
        }else {
            tv_setChLength.setText(""+chNo);
        }
    }

    /**
     * The back arrow closes the screen; any other listed id falls through the switch without
     * action.
     */
    @OnClick({R.id.img_safeback, R.id.tv_about})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_safeback:
                finish();
                break;
        }
    }

    /**
     * Handles the course list response for request code 1 and then passes responses on to the base
     * class. The percentage is the summed length of rows with mark 1 divided by the stored
     * setChLength, truncated to a whole percent.
     */
    @Override
    public void onSuccess(String response, Call call, Response rep, int requestCode) {
        // Request code 1 is the code requestData passes with the course request; the loading
        // dialog shown there is dismissed here.
        if (requestCode==1){
            dismissLoadingDialog();
            // The body is expected to carry a rows array, since rows.size() is called on it
            // directly below.
            SpecifiedLearningCourseBean specifiedLearningCourseBean = JSON.parseObject(response, SpecifiedLearningCourseBean.class);
            List<SpecifiedLearningCourseBean.RowsBean> rows = specifiedLearningCourseBean.getRows();
            // An empty result shows the empty view and "0%" and returns before the list, adapter
            // or LengthList change, and before super.onSuccess is reached.
            if (rows.size()==0){
                lv_course.setEmptyView(empty_view);
                tv_actualChLength.setText("0%");
                return;
            }
            // Refills the shared list in place, then builds a new adapter over it and sets it on
            // the list view.
            courseList.clear();
            courseList.addAll(rows);
            specifiedLearningAdapter = new SpecifiedLearningAdapter(this, courseList,R.layout.sub_add_set_learning_course_item);
            lv_course.setAdapter(specifiedLearningAdapter);


            // Cleared first so a repeated response does not add lengths twice. Example: rows (mark
            // 1, length 20), (mark 0, length 30), (mark 1, length 25) leave [20, 25].
            LengthList.clear();
            for (int i=0;i<courseList.size();i++){
                if (courseList.get(i).getMark()==1){
                    LengthList.add(courseList.get(i).getCourseLength());
                }
            }
            // Sums the collected lengths in a long; with the example above totalLength is 45.
            long totalLength=0;
            for (long len:LengthList){
                totalLength+=len;
            }
            // setChLength, finishMark and qpSn are read back from the values initData stored, each
            // defaulting to 0.
            SharedPreferences udi1 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
            long setChLength = udi1.getLong("setChLength", 0);
            long finishMark = udi1.getLong("finishMark", 0);
            long qpSn = udi1.getLong("qpSn", 0);
            //finishMark 不为0 时直接显示100%，为0 时按已学时长计算进度
            if (finishMark==0){
                // Either value being 0 shows "0%", which also keeps the division below from
                // running with a zero divisor.
                if (totalLength==0||setChLength==0){
                    tv_actualChLength.setText("0%");
                }else {
                    // Float division then truncation: 45 / 60 gives 0.75 and "75%", while 59 / 60
                    // gives about 0.983, shown as "98%" because the cast drops the fraction. A
                    // ratio of 1 or more shows "100%" instead of a larger number.
                    float v = (float) totalLength / setChLength;
                    if (v < 1f) {
                        tv_actualChLength.setText((long) (v * 100) + "%");
                        tv_actualChLength.setTextColor(getResources().getColor(R.color.bar_grey_90));
                    } else {
                        // When the ratio is 1 or more, qpSn picks the color: 0 keeps bar_grey_90
                        // as for partial progress, and any other value uses bar_grey_100.
                        if (qpSn==0){
                            tv_actualChLength.setText("100%");
                            tv_actualChLength.setTextColor(getResources().getColor(R.color.bar_grey_90));
                        }else {
                            tv_actualChLength.setText("100%");
                            tv_actualChLength.setTextColor(getResources().getColor(R.color.bar_grey_100));
                        }

                    }
                }
            }else {
                // This branch uses course_pink_bg, unlike the two grey colors of the computed
                // branch, and ignores the summed lengths.
                tv_actualChLength.setText("100%");
                tv_actualChLength.setTextColor(getResources().getColor(R.color.course_pink_bg));
            }
        }
        // Reached for every request code except an empty code-1 result, which returned above.
        super.onSuccess(response, call, rep, requestCode);
    }

    /**
     * Sends the course request for the stored sn and rtype. Without logged-in user data it returns
     * before showing the loading dialog, so no request is made and no dialog is left open.
     */
    @Override
    public void requestData() {
        LoginUserBean.DataBean userInfo1 = UserManger.getUserInfo().getData();
        if (userInfo1 == null) {
            return;
        }
        String us_id = userInfo1.getUserId();
        SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
        // sn comes from the preferences written in initData rather than from the intent; it reads
        // 0 if that key was never written.
        long sn = udi.getLong("sn", 0);
        showLoadingDialog("");
        // The activity is passed as the callback target with request code 1, the code onSuccess
        // handles.
        new Login().getSpecifiedLearningcourser(us_id,sn,rtype+"", this, 1);

    }

    /**
     * List adapter for course rows. Besides binding each row, it starts a photo request for the
     * row and owns the popup that shows that row's photos.
     */
    public class SpecifiedLearningAdapter extends CommonAdapter <SpecifiedLearningCourseBean.RowsBean>{

    /**
     * Kept for the Picasso loads in the photo button handler.
     */
    private Context context;
    /**
     * The list object the adapter was built with; in this activity that is courseList, and rows
     * are read from it by position.
     */
    private List<SpecifiedLearningCourseBean.RowsBean> mList;
    /**
     * Holds the most recently opened photo popup; a popup's close button dismisses whatever this
     * field holds at the moment of the click.
     */
    private PopupWindow mPopWindow;

    public SpecifiedLearningAdapter(Context context, List<SpecifiedLearningCourseBean.RowsBean> list, int resId) {
        super(context, list, resId);
        this.context=context;
        this.mList=list;
    }

    /**
     * Binds one row: names, length, status badge, flag views, photo button and date. Values are
     * read from mList at position, not from the item argument.
     */
    @Override
    public void convert(ViewHolder holder, SpecifiedLearningCourseBean.RowsBean item, int position) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_ttname);
        TextView tv_length = (TextView) holder.getView(R.id.tv_course_length);
        TextView tv_course_date = (TextView) holder.getView(R.id.tv_course_date);
        TextView tv_courseName = (TextView) holder.getView(R.id.tv_courseName);
        TextView tv_mark = (TextView) holder.getView(R.id.tv_mark);
        TextView tv_mumark = (TextView) holder.getView(R.id.tv_mumark);
        TextView tv_otc = (TextView) holder.getView(R.id.tv_otc);
        TextView btn_photo = (TextView) holder.getView(R.id.btn_photo);
        TextView tv_mark_tag = (TextView) holder.getView(R.id.tv_mark_tag);
        long otc = mList.get(position).getOtcSn();
        long creationDate = mList.get(position).getCreationDate();
        long mark = mList.get(position).getMark();
        long muMark = mList.get(position).getMuMark();
        String ttName = mList.get(position).getTtName();
        String courseName = mList.get(position).getCourseName();
        long courseLength = mList.get(position).getCourseLength();
        // readLength is a double, so any positive fraction counts as partly read in the status
        // badge below.
        double readLength = mList.get(position).getReadLength();
        // Final so the click listener created below can capture it.
        final long sn = mList.get(position).getSn();

        // Each call for a row with nonzero sn starts a network request that refreshes that row's
        // stored photo URLs. The photo button reads whatever has been stored by the time it is
        // clicked, so a click before the response arrives sees the earlier values.
        if (sn!=0){
            initphotodata(sn);
        }

        tv_name.setText(ttName);
        tv_courseName.setText(courseName);
        // A length of 0 shows only the unit text "分钟" with no number; a length of 30 shows "30分钟".
        if (courseLength==0){
            tv_length.setText("分钟");
        }else {
            tv_length.setText(courseLength+"分钟");
        }
        // checkMark and finishMark are read back from the values initData stored, each defaulting
        // to 0.
        SharedPreferences castingData = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
        long checkMark = castingData.getLong("checkMark", 0);
        long finishMark = castingData.getLong("finishMark", 0);

        // The three branches (finishMark 0 with checkMark 0, finishMark 0 with checkMark nonzero,
        // finishMark nonzero) map a row the same way: mark 1 shows "已学习" on green with the photo
        // button; mark 0 with readLength above 0 shows "未学完" on yellow with the button; mark 0
        // with readLength 0 or less shows "未学习" on day_flag_yellow2 and removes the button. A mark
        // other than 0 or 1 leaves the badge, tag and button unchanged by this call.
        if (finishMark==0){
            if (checkMark==0){
                if (mark==1){
                    tv_mark.setVisibility(View.VISIBLE);
                    tv_mark.setText("已学习");
                    tv_mark.setBackgroundResource(R.drawable.day_flag_green);
                    tv_mark_tag.setVisibility(View.INVISIBLE);
                    btn_photo.setVisibility(View.VISIBLE);
                }else if (mark==0){
                    if (readLength>0){
                        tv_mark.setVisibility(View.VISIBLE);
                        tv_mark.setText("未学完");
                        tv_mark.setBackgroundResource(R.drawable.day_flag_yellow);
                        tv_mark_tag.setVisibility(View.INVISIBLE);
                        btn_photo.setVisibility(View.VISIBLE);
                    }else {
                        tv_mark.setVisibility(View.VISIBLE);
                        tv_mark.setText("未学习");
                        tv_mark.setBackgroundResource(R.drawable.day_flag_yellow2);
                        tv_mark_tag.setVisibility(View.INVISIBLE);
                        btn_photo.setVisibility(View.GONE);
                    }
                }
            }else {
                if (mark==1){
                    tv_mark.setVisibility(View.VISIBLE);
                    tv_mark.setText("已学习");
                    tv_mark.setBackgroundResource(R.drawable.day_flag_green);
                    tv_mark_tag.setVisibility(View.INVISIBLE);
                    btn_photo.setVisibility(View.VISIBLE);
                }else if (mark==0){
                    if (readLength>0){
                        tv_mark.setVisibility(View.VISIBLE);
                        tv_mark.setText("未学完");
                        tv_mark.setBackgroundResource(R.drawable.day_flag_yellow);
                        tv_mark_tag.setVisibility(View.INVISIBLE);
                        btn_photo.setVisibility(View.VISIBLE);
                    }else {
                        tv_mark.setVisibility(View.VISIBLE);
                        tv_mark.setText("未学习");
                        tv_mark.setBackgroundResource(R.drawable.day_flag_yellow2);
                        tv_mark_tag.setVisibility(View.INVISIBLE);
                        btn_photo.setVisibility(View.GONE);
                    }
                }
            }
        }else {
            if (mark==1){
                tv_mark.setVisibility(View.VISIBLE);
                tv_mark.setText("已学习");
                tv_mark.setBackgroundResource(R.drawable.day_flag_green);
                tv_mark_tag.setVisibility(View.INVISIBLE);
                btn_photo.setVisibility(View.VISIBLE);
            }else if (mark==0){
                if (readLength>0){
                    tv_mark.setVisibility(View.VISIBLE);
                    tv_mark.setText("未学完");
                    tv_mark.setBackgroundResource(R.drawable.day_flag_yellow);
                    tv_mark_tag.setVisibility(View.INVISIBLE);
                    btn_photo.setVisibility(View.VISIBLE);
                }else {
                    tv_mark.setVisibility(View.VISIBLE);
                    tv_mark.setText("未学习");
                    tv_mark.setBackgroundResource(R.drawable.day_flag_yellow2);
                    tv_mark_tag.setVisibility(View.INVISIBLE);
                    btn_photo.setVisibility(View.GONE);
                }
            }
        }

        // The tv_mumark view is shown only when muMark is exactly 1.
        if (muMark==1){
            tv_mumark.setVisibility(View.VISIBLE);
        }else {
            tv_mumark.setVisibility(View.GONE);
        }

        // Visible for any otc of 0 or below, hidden for positive values.
        if (otc==0||otc<=0){
            tv_otc.setVisibility(View.VISIBLE);
        }else {
            tv_otc.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so that it captures this row's sn.
        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //防止快速点击
                if (Utils.isFastClicker()) {
                    return;
                }
                SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                // Keys are the slot prefix followed by the course sn, as written by initphotodata.
                // For sn 12, slot 0 is "photourl_12" and slot 1 is "photourl112". A missing key
                // reads as an empty string.
                String photourl = udi.getString("photourl_"+sn, "");
                String photourl1 = udi.getString("photourl1"+sn, "");
                String photourl2 = udi.getString("photourl2"+sn, "");
                String photourl3 = udi.getString("photourl3"+sn, "");
                String photourl4 = udi.getString("photourl4"+sn, "");
                // Slot 0 decides whether anything opens: when it is empty the dialog shows and no
                // popup opens; initphotodata only writes later slots when slot 0 is non-empty.
                if (TextUtils.isEmpty(photourl)){
                    HelpUtil.showTiShiDialog(SubSpecifiedLearnRecordActivity.this, "您在本课程没有学习照片。");
                }else {
                    // Inflated without a parent because the view becomes the popup's whole
                    // content.
                    View layout = LayoutInflater.from(SubSpecifiedLearnRecordActivity.this).inflate(R.layout.popwindow_photo_see, null);
                    // Full screen and focusable through the fourth argument; tv_title only
                    // supplies the window to show in, and the popup is centered with no offset.
                    mPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    mPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);

                    ((TextView) layout.findViewById(R.id.tv_close)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopWindow.dismiss();
                        }
                    });
                    // Each of the five image views shows the slot with the same index.
                    ImageView img_photos = (ImageView) layout.findViewById(R.id.img_photos);
                    ImageView img_photos1 = (ImageView) layout.findViewById(R.id.img_photos1);
                    ImageView img_photos2 = (ImageView) layout.findViewById(R.id.img_photos2);
                    ImageView img_photos3 = (ImageView) layout.findViewById(R.id.img_photos3);
                    ImageView img_photos4 = (ImageView) layout.findViewById(R.id.img_photos4);

                    // A URL containing "aliyuncs.com" is loaded as it stands; any other value is
                    // passed through AppInterfaceConfig.getRequestUrl first. place_err is shown
                    // while the image loads.
                    if (photourl.contains("aliyuncs.com")){
                        Picasso.with(context).load(Uri.parse(photourl)).placeholder(R.mipmap.place_err).into(img_photos);
                    }else {
                        Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(photourl))).placeholder(R.mipmap.place_err).into(img_photos);
                    }
                    // Slots 1 to 4 follow the same URL rule, but an empty slot shows the blue_add
                    // drawable instead of loading anything.
                    if (!TextUtils.isEmpty (photourl1)){
                        if (photourl1.contains("aliyuncs.com")){
                            Picasso.with(context).load(Uri.parse(photourl1)).placeholder(R.mipmap.place_err).into(img_photos1);
                        }else {
                            Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(photourl1))).placeholder(R.mipmap.place_err).into(img_photos1);
                        }
                    }else {
                        img_photos1.setImageResource(R.drawable.blue_add);
                    }
                    if (!TextUtils.isEmpty (photourl2)) {
                        if (photourl2.contains("aliyuncs.com")) {
                            Picasso.with(context).load(Uri.parse(photourl2)).placeholder(R.mipmap.place_err).into(img_photos2);
                        } else {
                            Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(photourl2))).placeholder(R.mipmap.place_err).into(img_photos2);
                        }
                    }else {
                        img_photos2.setImageResource(R.drawable.blue_add);
                    }
                    if (!TextUtils.isEmpty (photourl3)) {
                        if (photourl3.contains("aliyuncs.com")) {
                            Picasso.with(context).load(Uri.parse(photourl3)).placeholder(R.mipmap.place_err).into(img_photos3);
                        } else {
                            Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(photourl3))).placeholder(R.mipmap.place_err).into(img_photos3);
                        }
                    }else {
                        img_photos3.setImageResource(R.drawable.blue_add);
                    }
                    if (!TextUtils.isEmpty (photourl4)) {
                        if (photourl4.contains("aliyuncs.com")) {
                            Picasso.with(context).load(Uri.parse(photourl4)).placeholder(R.mipmap.place_err).into(img_photos4);
                        } else {
                            Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(photourl4))).placeholder(R.mipmap.place_err).into(img_photos4);
                        }
                    }else {
                        img_photos4.setImageResource(R.drawable.blue_add);
                    }
                }
            }
        });

        // A creationDate of 0 or below hides the date view.
        if (creationDate>0){
            String data="";
            // format treats the long as epoch milliseconds in the device time zone and prints
            // year, month and day separated by dots; if formatting throws, the label shows the
            // prefix with an empty date.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");
            try {
                data = sf.format(creationDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_course_date.setVisibility(View.VISIBLE);
            tv_course_date.setText("学习时间: " + data);
        }else {
            tv_course_date.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the study photos for one course and stores up to five URLs under the keys
     * "photourl_", "photourl1", "photourl2", "photourl3" and "photourl4", each followed by sn.
     */
    private void initphotodata(final long sn){

        // The request is tagged with the activity and runs asynchronously; results are stored only
        // in onSuccess, so after an error the URLs stored earlier for this sn stay in place.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + sn).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The body is expected to carry a rows array; its size picks one of the
                        // branches below.
                        SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(s, SpecifiedPhotoBean.class);
                        List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();
                        // Slots 1 to 4 are cleared before each result is stored, so only the
                        // photos of this result remain.
                        getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE).edit().remove("photourl1"+sn).remove("photourl2"+sn).remove("photourl3"+sn).remove("photourl4"+sn).commit();
                        // With no rows, slot 0 is cleared as well, and the button shows the
                        // dialog because slot 0 is empty.
                        if (rows.size()==0){
                            SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = udi.edit();
                            // An empty string is written rather than the key being removed; the
                            // click handler treats both the same through TextUtils.isEmpty.
                            edit.putString("photourl_"+sn,"");
                            edit.commit();
                        }else if (rows.size()==1){
                            // One row fills only slot 0, with its URL or with an empty string when
                            // that URL is empty.
                            String url = specifiedPhotoBean.getRows().get(0).getUrl();
                            if (TextUtils.isEmpty(url)){
                                SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = udi.edit();
                                edit.putString("photourl_"+sn,"");
                                edit.commit();
                            }else {
                                SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = udi.edit();
                                edit.putString("photourl_"+sn,url);
                                edit.commit();
                            }
                        }else if (rows.size()==2){
                            // Slot 1 is written only when slot 0 is non-empty. Example: URLs ""
                            // and "b" store "" in slot 0 and leave slot 1 removed, so the button
                            // shows the dialog.
                            String url = specifiedPhotoBean.getRows().get(0).getUrl();
                            String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
                            if (TextUtils.isEmpty(url)){
                                SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = udi.edit();
                                edit.putString("photourl_"+sn,"");
                                edit.commit();
                            }else {
                                SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = udi.edit();
                                edit.putString("photourl_"+sn,url);
                                edit.commit();
                                if (TextUtils.isEmpty(url1)){
                                    SharedPreferences udi1 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit1 = udi1.edit();
                                    edit1.putString("photourl1"+sn,"");
                                    edit1.commit();
                                }else {
                                    SharedPreferences udi1 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit1 = udi1.edit();
                                    edit1.putString("photourl1"+sn,url1);
                                    edit1.commit();
                                }
                            }
                        }else if (rows.size()==3){
                            // Each branch nests one level deeper per row: a slot is written only
                            // while every earlier URL is non-empty, and the first empty URL is
                            // stored as an empty string with the later slots left removed.
                            // Example: URLs "a", "", "c" store "a" and "" and leave slot 2
                            // removed.
                            String url = specifiedPhotoBean.getRows().get(0).getUrl();
                            String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
                            String url2 = specifiedPhotoBean.getRows().get(2).getUrl();
                            if (TextUtils.isEmpty(url)){
                                SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = udi.edit();
                                edit.putString("photourl_"+sn,"");
                                edit.commit();
                            }else {
                                SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = udi.edit();
                                edit.putString("photourl_"+sn,url);
                                edit.commit();
                                if (TextUtils.isEmpty(url1)){
                                    SharedPreferences udi1 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit1 = udi1.edit();
                                    edit1.putString("photourl1"+sn,"");
                                    edit1.commit();
                                }else {
                                    SharedPreferences udi1 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit1 = udi1.edit();
                                    edit1.putString("photourl1"+sn,url1);
                                    edit1.commit();
                                    if (TextUtils.isEmpty(url2)){
                                        SharedPreferences udi2 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit2 = udi2.edit();
                                        edit2.putString("photourl2"+sn,"");
                                        edit2.commit();
                                    }else {
                                        SharedPreferences udi2 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit2 = udi2.edit();
                                        edit2.putString("photourl2"+sn,url2);
                                        edit2.commit();
                                    }
                                }
                            }
                        }else if (rows.size()==4){
                            // Four rows reach slot 3 through the same chain of checks.
                            String url = specifiedPhotoBean.getRows().get(0).getUrl();
                            String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
                            String url2 = specifiedPhotoBean.getRows().get(2).getUrl();
                            String url3 = specifiedPhotoBean.getRows().get(3).getUrl();

                            if (TextUtils.isEmpty(url)){
                                SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = udi.edit();
                                edit.putString("photourl_"+sn,"");
                                edit.commit();
                            }else {
                                SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = udi.edit();
                                edit.putString("photourl_"+sn,url);
                                edit.commit();
                                if (TextUtils.isEmpty(url1)){
                                    SharedPreferences udi1 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit1 = udi1.edit();
                                    edit1.putString("photourl1"+sn,"");
                                    edit1.commit();
                                }else {
                                    SharedPreferences udi1 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit1 = udi1.edit();
                                    edit1.putString("photourl1"+sn,url1);
                                    edit1.commit();
                                    if (TextUtils.isEmpty(url2)){
                                        SharedPreferences udi2 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit2 = udi2.edit();
                                        edit2.putString("photourl2"+sn,"");
                                        edit2.commit();
                                    }else {
                                        SharedPreferences udi2 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit2 = udi2.edit();
                                        edit2.putString("photourl2"+sn,url2);
                                        edit2.commit();
                                        if (TextUtils.isEmpty(url3)){
                                            SharedPreferences udi3 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor edit3 = udi3.edit();
                                            edit3.putString("photourl3"+sn,"");
                                            edit3.commit();
                                        }else {
                                            SharedPreferences udi3 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor edit3 = udi3.edit();
                                            edit3.putString("photourl3"+sn,url3);
                                            edit3.commit();
                                        }
                                    }
                                }
                            }
                        }else if (rows.size()>=5){
                            // Five or more rows fill at most slots 0 to 4, and rows from index 5
                            // on are not read. Example: seven rows with no empty URL store the
                            // first five.
                            String url = specifiedPhotoBean.getRows().get(0).getUrl();
                            String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
                            String url2 = specifiedPhotoBean.getRows().get(2).getUrl();
                            String url3 = specifiedPhotoBean.getRows().get(3).getUrl();
                            String url4 = specifiedPhotoBean.getRows().get(4).getUrl();
                            if (TextUtils.isEmpty(url)){
                                SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = udi.edit();
                                edit.putString("photourl_"+sn,"");
                                edit.commit();
                            }else {
                                SharedPreferences udi = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = udi.edit();
                                edit.putString("photourl_"+sn,url);
                                edit.commit();
                                if (TextUtils.isEmpty(url1)){
                                    SharedPreferences udi1 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit1 = udi1.edit();
                                    edit1.putString("photourl1"+sn,"");
                                    edit1.commit();
                                }else {
                                    SharedPreferences udi1 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit1 = udi1.edit();
                                    edit1.putString("photourl1"+sn,url1);
                                    edit1.commit();
                                    if (TextUtils.isEmpty(url2)){
                                        SharedPreferences udi2 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit2 = udi2.edit();
                                        edit2.putString("photourl2"+sn,"");
                                        edit2.commit();
                                    }else {
                                        SharedPreferences udi2 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit2 = udi2.edit();
                                        edit2.putString("photourl2"+sn,url2);
                                        edit2.commit();
                                        if (TextUtils.isEmpty(url3)){
                                            SharedPreferences udi3 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor edit3 = udi3.edit();
                                            edit3.putString("photourl3"+sn,"");
                                            edit3.commit();
                                        }else {
                                            SharedPreferences udi3 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor edit3 = udi3.edit();
                                            edit3.putString("photourl3"+sn,url3);
                                            edit3.commit();
                                            if (TextUtils.isEmpty(url4)){
                                                SharedPreferences udi4 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                                SharedPreferences.Editor edit4 = udi4.edit();
                                                edit4.putString("photourl4"+sn,"");
                                                edit4.commit();
                                            }else {
                                                SharedPreferences udi4 = getSharedPreferences("SubSpecifiedLearnRecordActivity", Context.MODE_PRIVATE);
                                                SharedPreferences.Editor edit4 = udi4.edit();
                                                edit4.putString("photourl4"+sn,url4);
                                                edit4.commit();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
        });
    }
}
}
