/*
 * Lists the courses of one learning plan and lets the user open a course to study it or to review
 * it. Each onResume runs requestData, which copies the launching intent's values into the
 * "SpecifiedLearningBusinessActivity" preferences file, fetches the plan's photos into photoList
 * and asks for the course list. onSuccess with id 1 then refills courseList, rebuilds the adapter
 * and recomputes the studied minutes. Tapping a row checks the storage permission and the camera,
 * then reads the stored values back to launch a course screen. The inner adapter renders each row,
 * caches each course's photo URLs in the same preferences file through initphotodata, and shows
 * them in a popup when the row's action view is tapped.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.EnterpriseAdministratorCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsRecordActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CameraCanUseUtils;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SpecifiedLearningBusinessActivity extends TwoBaseAty {
    /**
     * Back arrow; onClick finishes the activity when it is tapped.
     */
    @BindView(R.id.img_safeback)
    ImageView img_safeback;
    /**
     * Course list. Its adapter is replaced on every non-empty course response, and initUi handles
     * its row taps.
     */
    @BindView(R.id.lv_course)
    ListView lv_course;
    /**
     * Title view. It also serves as the anchor whose window hosts the photo popup.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Adapter over courseList, rebuilt in onSuccess. Row taps read items through it. Rows exist
     * only once an adapter is attached, so it is set before any tap can reach it.
     */
    private SpecifiedLearningBusinesscourseAdapter specifiedLearningBusinesscourseAdapter;
    /**
     * Shown by the ListView in place of rows when the course response is empty.
     */
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Backing list of the adapter. The adapter keeps this same list, so onSuccess clears and
     * refills it in place instead of replacing it.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList = new ArrayList<>();
    /**
     * Scratch list, rebuilt on each tap of a course with mark 0 and passed on as CourseDetailList.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList1 = new ArrayList<>();
    /**
     * Sum of courseLength over all rows of the latest non-empty response. Rows display this value
     * with the minutes unit.
     */
    private long allChLength;
    /**
     * Sum of courseLength over rows whose studyState is 1. It is forwarded to the details screen
     * as actualChLength.
     */
    private long actualChLength;
    /**
     * Rows from the plan photo fetch in requestData. Only the size of this list is passed on, as
     * photoNum.
     */
    private List<SpecifiedPhotoBean.RowsBean> photoList = new ArrayList<>();
    /**
     * Copied from the launching intent in requestData and forwarded unchanged as minPer.
     */
    private long minPer;

    /**
     * Installs the row tap handler. A tap passes three gates in order: the write-storage
     * permission, camera availability, then the row's mark. A mark of 0 opens the study screen and
     * a mark of 1 opens the read-only record screen.
     */
    private void initUi() {
        lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only WRITE_EXTERNAL_STORAGE is checked, but all three entries of
                // PERMISSIONS_STORAGE are requested with request code 1. The tap does nothing
                // more, so the user taps again after granting.
                if (ContextCompat.checkSelfPermission(SpecifiedLearningBusinessActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // 没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
                    ActivityCompat.requestPermissions(SpecifiedLearningBusinessActivity.this, PERMISSIONS_STORAGE, 1);
                } else {
                    // If the camera can't be opened, a toast asks the user to allow camera access
                    // in the phone settings, and the tap stops here.
                    if (!CameraCanUseUtils.isCameraCanUse()) {
                        ToastUtil.showShortToast(SpecifiedLearningBusinessActivity.this, "请到手机设置界面里找驾运宝允许开启照相");
                    } else {
                        // Mark 0 means the course is not completed; the row may still carry a
                        // partial readLength.
                        if (specifiedLearningBusinesscourseAdapter.getItem(position).getMark() == 0) {
                            showLoadingDialog("");
                            // Reads back the values requestData committed from the intent. Missing
                            // keys give 0 or an empty string.
                            SharedPreferences IntSn11 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                            long utchSn11 = IntSn11.getLong("utchSn", 0);
                            long faceRecgMark11 = IntSn11.getLong("faceRecgMark", 0);
                            long tphotoMark11 = IntSn11.getLong("tphotoMark", 0);
                            String photoUrl11 = IntSn11.getString("photoUrl", "");

                            long tcsn = specifiedLearningBusinesscourseAdapter.getItem(position).getTcSn();
                            double readLength = specifiedLearningBusinesscourseAdapter.getItem(position).getReadLength();
                            long atcSn = specifiedLearningBusinesscourseAdapter.getItem(position).getAtcSn();
                            long sn = specifiedLearningBusinesscourseAdapter.getItem(position).getSn();
                            // Collects every other course (a different tcSn) whose mark isn't 1.
                            // Example: rows with tcSn 5 mark 1, tcSn 6 mark 0 and tcSn 7 mark 0;
                            // tapping tcSn 6 leaves courseList1 = [tcSn 7].
                            courseList1.clear();
                            for (int i = 0; i < courseList.size(); i++) {
                                if (courseList.get(i).getTcSn() != tcsn) {
                                    if (courseList.get(i).getMark() != 1) {
                                        courseList1.add(courseList.get(i));
                                    }
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putLong("tcsn", tcsn);
                            bundle.putLong("atcSn", atcSn);
                            if (sn == 0) {
                                bundle.putLong("sn", 0);
                            } else {
                                bundle.putLong("sn", sn);
                            }
                            // Computed in onSuccess from the latest course response, so it
                            // reflects progress as of the last resume.
                            bundle.putLong("actualChLength", actualChLength);
                            // photoList is filled by the asynchronous fetch in requestData, so
                            // this is the count that fetch had delivered by the time of the tap.
                            bundle.putLong("photoNum", photoList.size());
                            bundle.putLong("tphotoMark", tphotoMark11);
                            bundle.putLong("utchSn", utchSn11);
                            bundle.putDouble("readLength", readLength);
                            // Passed as Serializable; the target screen receives the other courses
                            // whose mark isn't 1.
                            bundle.putSerializable("CourseDetailList", courseList1);
                            bundle.putLong("faceRecgMark", faceRecgMark11);
                            bundle.putString("photoUrl", photoUrl11);
                            bundle.putLong("minPer", minPer);
                            startActivity(EnterpriseAdministratorCourseDetailsActivity.class, bundle);
                        } else if (specifiedLearningBusinesscourseAdapter.getItem(position).getMark() == 1) {
                            HelpUtil.showTiShiDialog(SpecifiedLearningBusinessActivity.this, "您已学习了该课程，继续浏览课程将不记录时间",
                                    "确定", "取消" ,new DialogListener() {
                                        @Override
                                        public void onSure() {
                                            long tcsn = specifiedLearningBusinesscourseAdapter.getItem(position).getTcSn();
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("tcsn", tcsn);
                                            startActivity(SpecifiedLearningCourseDetailsRecordActivity.class, bundle);
                                        }

                                        @Override
                                        public void onFail() {
                                        }
                                    });
                        }
                    }
                }


            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.title_activity_specifiedbusinessactivity;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(SpecifiedLearningBusinessActivity.this, Color.parseColor("#1F80C4"));
        initUi();
    }

    @Override
    @OnClick({R.id.img_safeback})
    public void onClick(View view) {
        // Only the back arrow is bound here, so any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.img_safeback:
                finish();
                break;
        }
    }

    /**
     * Reloads data each time the screen comes to the foreground, including on return from a course
     * screen. This keeps marks, readLength and actualChLength in line with progress made there.
     */
    @Override
    protected void onResume() {
        requestData();
        super.onResume();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // Id 1 is the id handed to getNewSpecifiedBusinesscourseitem in requestData; other ids
        // reach only the superclass.
        super.onSuccess(result, call, response, id);
        switch (id) {
            case 1:
                dismissLoadingDialog();
                List<SpecifiedLearningCourseBean.RowsBean> rows = JSON.parseObject(result, SpecifiedLearningCourseBean.class).getRows();
                // An empty response empties courseList, detaches the adapter and attaches the
                // empty view. Both totals are not cleared here.
                if (rows.size() == 0) {
                    courseList.clear();
                    lv_course.setAdapter(null);
                    lv_course.setEmptyView(empty_view);
                } else {
                    courseList.clear();
                    courseList.addAll(rows);
                    // Creates a new adapter over the same courseList, so the list rebinds every
                    // row, and each bind with a nonzero sn starts an initphotodata fetch.
                    specifiedLearningBusinesscourseAdapter = new SpecifiedLearningBusinesscourseAdapter(SpecifiedLearningBusinessActivity.this, courseList, R.layout.specifiedbusinesscourseitem);
                    lv_course.setAdapter(specifiedLearningBusinesscourseAdapter);
                    // Totals are reset before summing so that repeated resumes don't accumulate.
                    // Example: lengths 30, 20 and 10 with studyState 1, 0 and 1 give
                    // actualChLength 40 and allChLength 60.
                    allChLength = 0;
                    actualChLength = 0;
                    for (int i = 0; i < courseList.size(); i++) {
                        if (courseList.get(i).getStudyState() == 1) {
                            actualChLength += courseList.get(i).getCourseLength();
                        }
                        allChLength += courseList.get(i).getCourseLength();
                    }
                }
                break;
        }
    }

    @Override
    public void requestData() {
        Bundle extras = getIntent().getExtras();
        long tphotoMark = extras.getLong("tphotoMark");
        // Kept in a field rather than the preferences file; the row tap handler reads it directly.
        minPer = extras.getLong("minPer");
        long plansn = extras.getLong("plansn");
        long faceRecgMark = extras.getLong("faceRecgMark");
        long utchSn = extras.getLong("utchSn");
        String photoUrl = extras.getString("photoUrl");
        // commit writes synchronously, so the row tap handler can read these four values back from
        // the same file right away.
        SharedPreferences IntSn1 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = IntSn1.edit();
        edit.putLong("utchSn", utchSn);
        edit.putLong("tphotoMark", tphotoMark);
        edit.putLong("faceRecgMark", faceRecgMark);
        edit.putString("photoUrl", photoUrl);
        edit.commit();
        // Dismissed in onSuccess when the course list (id 1) arrives; the photo fetch below does
        // not touch it.
        showLoadingDialog("");
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/find/" + utchSn).tag(this)).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                List<SpecifiedPhotoBean.RowsBean> rows = JSON.parseObject(result, SpecifiedPhotoBean.class).getRows();
                // Cleared before refilling, so an empty response leaves photoList empty and a
                // later tap sends photoNum 0.
                photoList.clear();
                if (rows.size() == 0) {

                } else {
                    photoList.addAll(rows);
                }
            }
        });

        new Login().getNewSpecifiedBusinesscourseitem(plansn, utchSn, SpecifiedLearningBusinessActivity.this, 1);

    }

    /**
     * Requested together when the write-storage check fails. The camera permission is asked
     * alongside them, while the tap tests camera access separately through CameraCanUseUtils.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    /**
     * Non-static inner class, so it can call the activity's getSharedPreferences and anchor its
     * popup on tv_title. Binding a row with a nonzero sn also starts that row's photo fetch.
     */
    public class SpecifiedLearningBusinesscourseAdapter extends CommonAdapter<SpecifiedLearningCourseBean.RowsBean> {
        /**
         * Most recent popup created by a tap. The OK button in any popup dismisses whichever popup
         * this field holds at that moment.
         */
        private PopupWindow mPopWindow;
        private Context context;
        /**
         * The list passed in, which is the activity's courseList; convert reads rows from it by
         * position.
         */
        private List<SpecifiedLearningCourseBean.RowsBean> mList;

        public SpecifiedLearningBusinesscourseAdapter(Context context, List<SpecifiedLearningCourseBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder helper, SpecifiedLearningCourseBean.RowsBean item, int position) {
            TextView tv_ttName = (TextView) helper.getView(R.id.tv_ttName);
            TextView tv_juli = (TextView) helper.getView(R.id.tv_juli);
            TextView tv_date = (TextView) helper.getView(R.id.tv_date);
            TextView tv_ncName = (TextView) helper.getView(R.id.tv_ncName);
            TextView tv_gotofinish = (TextView) helper.getView(R.id.tv_gotofinish);
            TextView tv_muMark = (TextView) helper.getView(R.id.tv_muMark);
            TextView action_layout = (TextView) helper.getView(R.id.action_layout);
            TextView action_text = (TextView) helper.getView(R.id.action_text);
            // Reads the row from mList by position, which gives the same row the item parameter
            // holds.
            long creationDate = mList.get(position).getCreationDate();
            long mark = mList.get(position).getMark();
            long muMark = mList.get(position).getMuMark();
            String ttName = mList.get(position).getTtName();
            String courseName = mList.get(position).getCourseName();
            long courseLength = mList.get(position).getCourseLength();
            double readLength = mList.get(position).getReadLength();
            long sn = mList.get(position).getSn();
            // A row with sn 0 gets no photo fetch. Each bind of a nonzero sn refetches and
            // rewrites that sn's slots asynchronously. A tap reads whatever has been committed by
            // then.
            if (sn != 0) {
                initphotodata(sn);
            }
            // Empty or null names show as blank text rather than as "null".
            if (TextUtils.isEmpty(ttName)) {
                tv_ttName.setText("");
            } else {
                tv_ttName.setText(ttName);
            }
            if (TextUtils.isEmpty(courseName)) {
                tv_ncName.setText("");
            } else {
                tv_ncName.setText(courseName);
            }
            // A length of 0 shows only the minutes unit, with no number in front.
            if (courseLength == 0) {
                tv_juli.setText("分钟");
            } else {
                tv_juli.setText(courseLength + "分钟");
            }
            // Mark 1 shows the "studied" badge and hides the action text, but keeps action_layout
            // visible so the photo popup can still open. Mark 0 with readLength above 0 shows "not
            // finished" and "continue studying". Mark 0 with readLength 0 shows "not studied" and
            // "start studying", and hides action_layout. Other marks leave these views as a
            // recycled row left them.
            if (mark == 1) {
                tv_gotofinish.setVisibility(View.VISIBLE);
                tv_gotofinish.setText("已学习");
                tv_gotofinish.setBackgroundResource(R.drawable.rect_mistyrose_shape);
                action_text.setVisibility(View.INVISIBLE);
                action_layout.setVisibility(View.VISIBLE);
            } else if (mark == 0) {
                if (readLength > 0) {
                    tv_gotofinish.setVisibility(View.VISIBLE);
                    tv_gotofinish.setText("未学完");
                    tv_gotofinish.setBackgroundResource(R.drawable.rect_antiquewhite3_shape);
                    action_text.setVisibility(View.VISIBLE);
                    action_text.setText("继续学习");
                    action_layout.setVisibility(View.VISIBLE);
                } else {
                    tv_gotofinish.setVisibility(View.VISIBLE);
                    tv_gotofinish.setText("未学习");
                    tv_gotofinish.setBackgroundResource(R.drawable.rect_ivory2_shape);
                    action_text.setVisibility(View.VISIBLE);
                    action_text.setText("开始学习");
                    action_layout.setVisibility(View.GONE);
                }
            }
            // muMark 1 shows the tv_muMark badge; any other value hides it.
            if (muMark == 1) {
                tv_muMark.setVisibility(View.VISIBLE);
            } else {
                tv_muMark.setVisibility(View.GONE);
            }
            // Tapping action_layout shows the photos cached for this row's sn.
            action_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores rapid repeat taps, as judged by Utils.isFastClicker.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    SharedPreferences intSn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                    // Slot 0 puts an underscore before sn and slots 1 to 4 don't, matching the
                    // keys initphotodata writes.
                    String photourl = intSn.getString("photourl_" + sn, "");
                    String photourl1 = intSn.getString("photourl1" + sn, "");
                    String photourl2 = intSn.getString("photourl2" + sn, "");
                    String photourl3 = intSn.getString("photourl3" + sn, "");
                    String photourl4 = intSn.getString("photourl4" + sn, "");
                    // An empty first slot counts as no photos: a dialog says the course has no
                    // study photos, and later slots are not consulted.
                    if (TextUtils.isEmpty(photourl)) {
                        HelpUtil.showTiShiDialog(SpecifiedLearningBusinessActivity.this, "您在本课程没有学习照片。");
                    } else {
                        View view = LayoutInflater.from(SpecifiedLearningBusinessActivity.this).inflate(R.layout.popup_window_show_big_task_info, null);
                        // Full-screen and focusable, shown centred in the window that holds
                        // tv_title.
                        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        mPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);
                        TextView tv_queding = (TextView) view.findViewById(R.id.tv_queding);
                        ImageView photourl_one = (ImageView) view.findViewById(R.id.photourl_one);
                        ImageView photourl_two = (ImageView) view.findViewById(R.id.photourl_two);
                        ImageView photourl_three = (ImageView) view.findViewById(R.id.photourl_three);
                        ImageView photourl_four = (ImageView) view.findViewById(R.id.photourl_four);
                        ImageView photourl_five = (ImageView) view.findViewById(R.id.photourl_five);
                        tv_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPopWindow.dismiss();
                            }
                        });
                        // A URL containing aliyuncs.com is loaded as given; any other value is
                        // passed through AppInterfaceConfig.getRequestUrl first. Every slot below
                        // follows the same rule, with the element drawable as placeholder while
                        // loading.
                        if (photourl.contains("aliyuncs.com")) {
                            Picasso.with(context).load(Uri.parse(photourl)).placeholder(R.drawable.element).
                                    into(photourl_one);
                        } else {
                            Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(photourl))).placeholder(R.drawable.element).
                                    into(photourl_one);
                        }
                        // An empty slot from 1 to 4 shows the addphoto drawable instead of loading
                        // an image.
                        if (!TextUtils.isEmpty(photourl1)) {
                            if (photourl1.contains("aliyuncs.com")) {
                                Picasso.with(context).load(Uri.parse(photourl1)).placeholder(R.drawable.element).
                                        into(photourl_two);
                            } else {
                                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(photourl1))).placeholder(R.drawable.element).
                                        into(photourl_two);
                            }
                        } else {
                            photourl_two.setImageResource(R.drawable.addphoto);

                        }
                        if (!TextUtils.isEmpty(photourl2)) {
                            if (photourl2.contains("aliyuncs.com")) {
                                Picasso.with(context).load(Uri.parse(photourl2)).placeholder(R.drawable.element).
                                        into(photourl_three);
                            } else {
                                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(photourl2))).placeholder(R.drawable.element).
                                        into(photourl_three);
                            }
                        } else {
                            photourl_three.setImageResource(R.drawable.addphoto);

                        }
                        if (!TextUtils.isEmpty(photourl3)) {
                            if (photourl3.contains("aliyuncs.com")) {
                                Picasso.with(context).load(Uri.parse(photourl3)).placeholder(R.drawable.element).
                                        into(photourl_four);
                            } else {
                                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(photourl3))).placeholder(R.drawable.element).
                                        into(photourl_four);
                            }
                        } else {
                            photourl_four.setImageResource(R.drawable.addphoto);
                        }
                        if (!TextUtils.isEmpty(photourl4)) {
                            if (photourl4.contains("aliyuncs.com")) {
                                Picasso.with(context).load(Uri.parse(photourl4)).placeholder(R.drawable.element).
                                        into(photourl_five);
                            } else {
                                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(photourl4))).placeholder(R.drawable.element).
                                        into(photourl_five);
                            }
                        } else {
                            photourl_five.setImageResource(R.drawable.addphoto);
                        }
                    }
                }
            });
            // creationDate is treated as epoch milliseconds, since SimpleDateFormat.format accepts
            // a Number that way. A value of 0 or below hides the date line.
            if (creationDate > 0) {
                String date = "";
                try {
                    // Uses the device's default time zone and locale, so the day shown follows the
                    // phone's zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                    date = sdf.format(creationDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setText("学习时间: " + date);
            } else {
                tv_date.setVisibility(View.GONE);
            }
        }

        /**
         * Fetches this course's photos and caches up to five URLs in the shared preferences file,
         * keyed by slot prefix plus sn. The slots are photourl_, photourl1 … photourl4; for sn 8
         * the keys are "photourl_8", "photourl18" and so on. A slot is written only when every
         * earlier slot was non-empty, so writing stops at the first empty URL. Slots 1 to 4 are
         * cleared first, so slots past the number of rows, or past that first empty URL, stay
         * empty.
         */
        private void initphotodata(final long sn) {
            // Uses xutils rather than OkGo; the result arrives in the callbacks below.
            RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + sn);
            XUtil.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                    List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();
                    // Slot 0 is not removed here because every size branch below writes it, either
                    // with a URL or with an empty string.
                    getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE).edit().remove("photourl1" + sn).remove("photourl2" + sn).remove("photourl3" + sn).remove("photourl4" + sn).commit();
                    // Clearing slot 0 is enough for the click handler to show the no-photos
                    // dialog.
                    if (rows.size() == 0) {
                        SharedPreferences mysn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                        SharedPreferences.Editor mys = mysn.edit();
                        mys.putString("photourl_" + sn, "");
                        mys.commit();
                    } else if (rows.size() == 1) {
                        String photourl = specifiedPhotoBean.getRows().get(0).getUrl();
                        if (TextUtils.isEmpty(photourl)) {
                            SharedPreferences mysn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mys = mysn.edit();
                            mys.putString("photourl_" + sn, "");
                            mys.commit();
                        } else {
                            SharedPreferences mysn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mys = mysn.edit();
                            mys.putString("photourl_" + sn, photourl);
                            mys.commit();
                        }

                    } else if (rows.size() == 2) {
                        String photourl = specifiedPhotoBean.getRows().get(0).getUrl();
                        String photourl1 = specifiedPhotoBean.getRows().get(1).getUrl();
                        if (TextUtils.isEmpty(photourl)) {
                            SharedPreferences mysn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mys = mysn.edit();
                            mys.putString("photourl_" + sn, "");
                            mys.commit();
                        } else {
                            SharedPreferences mysn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mys = mysn.edit();
                            mys.putString("photourl_" + sn, photourl);
                            mys.commit();
                            if (TextUtils.isEmpty(photourl1)) {
                                SharedPreferences mysn1 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor mys1 = mysn1.edit();
                                mys1.putString("photourl1" + sn, "");
                                mys1.commit();
                            } else {
                                SharedPreferences mysn2 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor mys2 = mysn2.edit();
                                mys2.putString("photourl1" + sn, photourl1);
                                mys2.commit();
                            }

                        }

                    } else if (rows.size() == 3) {
                        String photourl = specifiedPhotoBean.getRows().get(0).getUrl();
                        String photourl1 = specifiedPhotoBean.getRows().get(1).getUrl();
                        String photourl2 = specifiedPhotoBean.getRows().get(2).getUrl();
                        if (TextUtils.isEmpty(photourl)) {
                            SharedPreferences mysn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mys = mysn.edit();
                            mys.putString("photourl_" + sn, "");
                            mys.commit();
                        } else {
                            SharedPreferences mysn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mys = mysn.edit();
                            mys.putString("photourl_" + sn, photourl);
                            mys.commit();
                            if (TextUtils.isEmpty(photourl1)) {
                                SharedPreferences mysn1 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor mys1 = mysn1.edit();
                                mys1.putString("photourl1" + sn, "");
                                mys1.commit();
                            } else {
                                SharedPreferences mysn2 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor mys2 = mysn2.edit();
                                mys2.putString("photourl1" + sn, photourl1);
                                mys2.commit();
                                if (TextUtils.isEmpty(photourl2)) {
                                    SharedPreferences mysn4 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor mys4 = mysn4.edit();
                                    mys4.putString("photourl2" + sn, "");
                                    mys4.commit();
                                } else {
                                    SharedPreferences mysn4 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor mys4 = mysn4.edit();
                                    mys4.putString("photourl2" + sn, photourl2);
                                    mys4.commit();
                                }
                            }
                        }

                    } else if (rows.size() == 4) {
                        String photourl = specifiedPhotoBean.getRows().get(0).getUrl();
                        String photourl1 = specifiedPhotoBean.getRows().get(1).getUrl();
                        String photourl2 = specifiedPhotoBean.getRows().get(2).getUrl();
                        String photourl3 = specifiedPhotoBean.getRows().get(3).getUrl();
                        if (TextUtils.isEmpty(photourl)) {
                            SharedPreferences mysn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mys = mysn.edit();
                            mys.putString("photourl_" + sn, "");
                            mys.commit();
                        } else {
                            SharedPreferences mysn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mys = mysn.edit();
                            mys.putString("photourl_" + sn, photourl);
                            mys.commit();
                            if (TextUtils.isEmpty(photourl1)) {
                                SharedPreferences mysn1 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor mys1 = mysn1.edit();
                                mys1.putString("photourl1" + sn, "");
                                mys1.commit();
                            } else {
                                SharedPreferences mysn2 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor mys2 = mysn2.edit();
                                mys2.putString("photourl1" + sn, photourl1);
                                mys2.commit();
                                if (TextUtils.isEmpty(photourl2)) {
                                    SharedPreferences mysn4 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor mys4 = mysn4.edit();
                                    mys4.putString("photourl2" + sn, "");
                                    mys4.commit();
                                } else {
                                    SharedPreferences mysn4 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor mys4 = mysn4.edit();
                                    mys4.putString("photourl2" + sn, photourl2);
                                    mys4.commit();
                                    if (TextUtils.isEmpty(photourl3)) {
                                        SharedPreferences mysn6 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor mys6 = mysn6.edit();
                                        mys6.putString("photourl3" + sn, "");
                                        mys6.commit();
                                    } else {
                                        SharedPreferences mysn6 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor mys6 = mysn6.edit();
                                        mys6.putString("photourl3" + sn, photourl3);
                                        mys6.commit();
                                    }
                                }
                            }
                        }

                    } else if (rows.size() >= 5) {
                        String photourl = specifiedPhotoBean.getRows().get(0).getUrl();
                        String photourl1 = specifiedPhotoBean.getRows().get(1).getUrl();
                        String photourl2 = specifiedPhotoBean.getRows().get(2).getUrl();
                        String photourl3 = specifiedPhotoBean.getRows().get(3).getUrl();
                        String photourl4 = specifiedPhotoBean.getRows().get(4).getUrl();
                        if (TextUtils.isEmpty(photourl)) {
                            SharedPreferences mysn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mys = mysn.edit();
                            mys.putString("photourl_" + sn, "");
                            mys.commit();
                        } else {
                            SharedPreferences mysn = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mys = mysn.edit();
                            mys.putString("photourl_" + sn, photourl);
                            mys.commit();
                            if (TextUtils.isEmpty(photourl1)) {
                                SharedPreferences mysn1 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor mys1 = mysn1.edit();
                                mys1.putString("photourl1" + sn, "");
                                mys1.commit();
                            } else {
                                SharedPreferences mysn2 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                SharedPreferences.Editor mys2 = mysn2.edit();
                                mys2.putString("photourl1" + sn, photourl1);
                                mys2.commit();
                                if (TextUtils.isEmpty(photourl2)) {
                                    SharedPreferences mysn4 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor mys4 = mysn4.edit();
                                    mys4.putString("photourl2" + sn, "");
                                    mys4.commit();
                                } else {
                                    SharedPreferences mysn4 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor mys4 = mysn4.edit();
                                    mys4.putString("photourl2" + sn, photourl2);
                                    mys4.commit();
                                    if (TextUtils.isEmpty(photourl3)) {
                                        SharedPreferences mysn6 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor mys6 = mysn6.edit();
                                        mys6.putString("photourl3" + sn, "");
                                        mys6.commit();
                                    } else {
                                        SharedPreferences mysn6 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor mys6 = mysn6.edit();
                                        mys6.putString("photourl3" + sn, photourl3);
                                        mys6.commit();
                                        if (TextUtils.isEmpty(photourl4)) {
                                            SharedPreferences mysn8 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor mys8 = mysn8.edit();
                                            mys8.putString("photourl4" + sn, "");
                                            mys8.commit();
                                        } else {
                                            SharedPreferences mysn8 = getSharedPreferences("SpecifiedLearningBusinessActivity", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor mys8 = mysn8.edit();
                                            mys8.putString("photourl4" + sn, photourl4);
                                            mys8.commit();
                                        }
                                    }
                                }
                            }
                        }

                    }

                }

                // On failure a network-error toast is shown and no slot is touched, because the
                // removals happen only in onSuccess. The previously cached URLs for this sn
                // therefore remain.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    SpecifiedLearningBusinessActivity.this.showToast("网络连接错误");
                }

                // Cancellation needs no handling; no cache change has been made at that point.
                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                // Nothing to release when the request ends; all work happens in onSuccess and
                // onError.
                @Override
                public void onFinished() {

                }
            });
        }
    }


}
