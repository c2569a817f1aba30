package com.garsalix.drivertransport.SubActivity;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.UserManger;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the course detail screen. The implemented interfaces make the activity its own callback
 * target for the SurfaceHolder, MediaPlayer and PDF viewer events.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer
        .OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    /**
     * This view is set visible only for marks 4 and 5 with at least four rows. Every other path
     * that reaches it sets it to GONE.
     */
    @BindView(2131299281)
    LinearLayout le_course1;
    /**
     * This view is the first photo slot, fed from row 0. It is also the only view that gets the
     * fallback when no sn or time is stored, or when no rows come back.
     */
    @BindView(2131298321)
    ImageView show_camera_iv;
    /**
     * This view is the second photo slot, fed from row 1. It is used only for marks 2 to 5 when at
     * least two rows are returned.
     */
    @BindView(2131298322)
    ImageView show_camera_iv1;
    /**
     * This view is the third photo slot, fed from row 2. It is used only for marks 3 to 5 when at
     * least three rows are returned.
     */
    @BindView(2131298323)
    ImageView show_camera_iv2;
    /**
     * This view is the fourth photo slot, fed from row 3. It is used only for marks 4 and 5 when
     * at least four rows are returned.
     */
    @BindView(2131298324)
    ImageView show_camera_iv3;
    /**
     * This view is the fifth photo slot, fed from row 4. It is used only for mark 5 when at least
     * five rows are returned.
     */
    @BindView(2131298325)
    ImageView show_camera_iv4;

    /**
     * This list holds every row URL from the latest successful response, in server order. It is
     * left unchanged when sn is 0 or when the request fails or is cancelled.
     */
    List<String> learnPicUrl = new ArrayList<>();

    // Loads the course photos from the server and shows them in the image views,
    // depending on the stored photo mark, the number of photos and the stored learning time.
    private void initcoursephoto() {
        long learnsn;
        // Preferences are kept per user, because the file name is the class name followed by the
        // current user id. A different user reads a separate set of "sn", "photoMark", "otcSn",
        // "learnsn" and time and image keys. getUserInfo().getData() must be non-null when this
        // runs.
        SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        // A missing "sn" reads as 0. That value skips the network request entirely.
        learnsn = preferences.getLong("sn", 0);
        // With no stored sn, the strip is hidden and only the first slot gets the fallback
        // drawable. The other four image views and learnPicUrl keep whatever they held before.
        if (learnsn == 0) {
            le_course1.setVisibility(View.GONE);
            show_camera_iv.setImageResource(2131624614);
        } else {
            showLoadingDialog("");
            // The sn value becomes the last path segment. For example, sn 42 requests BASE_URL +
            // "course/userTcPhoto/findTc/42". No slash is added between BASE_URL and "course".
            RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/"+learnsn);
            XUtil.http().get(params, new Callback1.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // The dialog is closed first, before any parsing or branching that can throw.
                    dismissLoadingDialog();
                    // fastjson maps the response body onto SpecifiedPhotoBean. The body must give
                    // a non-null bean with a non-null rows list. Otherwise the size() calls below
                    // throw NullPointerException, after the loading dialog has already closed.
                    SpecifiedPhotoBean b = JSON.parseObject(result, SpecifiedPhotoBean.class);
                    List<SpecifiedPhotoBean.RowsBean> row = b.getRows();
                    String userid = UserManger.getUserInfo().getData().getUserId();
                    // This uses the same file name as the outer method. The preferences and
                    // preferences1 objects below read the same stored values.
                    SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid, MODE_PRIVATE);
                    // "photoMark" sets how many photo slots are filled. Mark N fills up to N
                    // slots, limited by the number of rows returned. Any other value, including
                    // the default 0, matches no branch. In that case only learnPicUrl is refreshed
                    // and no image view or visibility is changed.
                    long phoneMark = preferences.getLong("photoMark", 0);
                    // learnPicUrl is rebuilt from every returned row, in server order. This
                    // happens before the mark and time checks, so the list is filled even when no
                    // photo is displayed. It can hold more URLs than there are slots, and null
                    // entries for rows without a URL.
                    learnPicUrl.clear();
                    for (int i =0;i<row.size(); i++){
                        learnPicUrl.add(row.get(i).getUrl());
                    }
                    // Mark 1 shows only the first row. Any further rows are ignored for display
                    // but are still in learnPicUrl.
                    if (phoneMark == 1) {
                        // For marks 1 to 3 the strip is hidden before the rows are counted. With
                        // at most three slots in use, it never becomes visible for these marks.
                        le_course1.setVisibility(View.GONE);
                        if (row.size() == 0) {
                            show_camera_iv.setImageResource(2131624614);
                        } else {
                            // b.getRows() is the same list already held in row, so index 0 here is
                            // the first returned photo.
                            String url = b.getRows().get(0).getUrl();
                            // Only the mark 1 branch checks the first URL for empty. The other
                            // branches call contains() on each URL directly, so a row with a null
                            // URL throws NullPointerException there.
                            if(TextUtils.isEmpty(url)){
                                show_camera_iv.setImageResource(2131624614);
                            }else {
                                // The preferences are read again here, from the same per-user
                                // file. otcSn and learnsn together select the time entry, and both
                                // default to 0 when absent.
                                SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
                                long mcstarttime = preferences1.getLong("otcSn", 0);
                                // This learnsn is a new local read from the "learnsn" key, and it
                                // hides the outer learnsn that came from "sn". The request path
                                // was built from the "sn" value, while the time and image keys
                                // below use this one, so the two numbers can differ.
                                long learnsn = preferences1.getLong("learnsn", 0);
                                // The key is plain string concatenation with no separator between
                                // the parts. For example, otcSn 12 and learnsn 345 give
                                // "format12345", and neither value stored gives "format00". When
                                // the key is absent, the empty default sends the first slot to the
                                // fallback drawable.
                                String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                                if (TextUtils.isEmpty(format)) {
                                    show_camera_iv.setImageResource(2131624614);
                                } else {
                                    // The stored time must have at least three colon-separated
                                    // parts. With fewer parts, split[2] throws
                                    // ArrayIndexOutOfBoundsException. A part that is not an
                                    // integer makes Integer.valueOf throw NumberFormatException.
                                    // Neither is caught inside onSuccess. Parts after the third
                                    // are ignored.
                                    String[] split = format.split(":");
                                    String Fhour = split[0];
                                    String Fminute = split[1];
                                    String Fsecond = split[2];
                                    // Hours, minutes and seconds are folded into total seconds
                                    // using long arithmetic, so large hour counts do not overflow
                                    // int. Example: "1:02:05" gives 3600 + 120 + 5 = 3725. Leading
                                    // zeros are accepted, so "00:00:59" gives 59.
                                    long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                    // A photo is loaded only once the stored time reaches 60
                                    // seconds. "0:00:59" gives 59 and shows the fallback drawable;
                                    // "0:01:00" gives 60 and loads the URL. Every mark and every
                                    // slot uses this same boundary.
                                    if (newprstime >= 60) {
                                        SharedPreferences.Editor editor = preferences1.edit();
                                        // Before loading, the first URL is saved under "imgurl"
                                        // followed by otcSn and learnsn, using the same
                                        // separator-free concatenation as the time key. commit()
                                        // writes synchronously, and its boolean result is not
                                        // checked.
                                        editor.putString("imgurl" + mcstarttime+learnsn, url);
                                        editor.commit();
                                        // URLs containing "aliyuncs.com" are loaded exactly as
                                        // returned. Any other value goes through
                                        // AppInterfaceConfig.getRequestUrl first. The test is a
                                        // substring match anywhere in the string, not a comparison
                                        // of the host.
                                        if (url.contains("aliyuncs.com")) {
                                            // Picasso shows the placeholder drawable until the
                                            // download completes and then replaces it. Picasso's
                                            // into() must be called on the main thread, so this
                                            // callback is relied on to run there.
                                            Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                    .load(Uri.parse(url))
                                                    .placeholder(2131624462)
                                                    .into(show_camera_iv);
                                        } else {
                                            // Non-matching URLs are passed through getRequestUrl,
                                            // and whatever string it returns is what Picasso
                                            // loads.
                                            String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                            Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                    .load(Uri.parse(result11111))
                                                    .placeholder(2131624462)
                                                    .into(show_camera_iv);
                                        }
                                    } else {
                                        // A time under 60 seconds puts the fallback drawable on
                                        // the first slot, replacing any earlier image. The
                                        // fallback resource id differs from the loading
                                        // placeholder id.
                                        show_camera_iv.setImageResource(2131624614);
                                    }
                                }
                            }
                        }
                    } else if (phoneMark == 2) {
                        le_course1.setVisibility(View.GONE);
                        // With no rows, only the first slot is reset to the fallback. The second
                        // slot keeps its previous content.
                        if (row.size() == 0) {
                            show_camera_iv.setImageResource(2131624614);
                        } else if (row.size() == 1) {
                            String url = b.getRows().get(0).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                // Same conversion as in the mark 1 branch: "0:00:45" gives 45,
                                // which falls back, and "0:02:00" gives 120, which loads.
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() >= 2) {
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_First_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            // When no time is stored, only the first slot gets the fallback.
                            // show_camera_iv1 keeps whatever it showed before.
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                // The seconds total is computed once and then checked separately
                                // for each slot below.
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                // This repeats the same newprstime >= 60 test for the second slot.
                                // The value does not change between the tests, so within one
                                // branch all filled slots either load together or fall back
                                // together.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    // The second URL is saved under "imgurl1" followed by otcSn
                                    // and learnsn. The slot index sits directly before the
                                    // numbers, so otcSn 7 and learnsn 3 give "imgurl173".
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    // The second slot falls back under the same under-60-seconds
                                    // condition as the first.
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                            }
                        }
                    } else if (phoneMark == 3) {
                        le_course1.setVisibility(View.GONE);
                        if (row.size() == 0) {
                            show_camera_iv.setImageResource(2131624614);
                        } else if (row.size() == 1) {
                            String url = b.getRows().get(0).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 2) {
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            // An empty time leaves both the second and third slots unchanged; only
                            // the first gets the fallback.
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                // The second slot uses the same newprstime value, so it loads
                                // exactly when the first slot does.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() >= 3) {
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                // All three slots in this branch share one time check result.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    // The third URL is saved under "imgurl2" followed by otcSn and
                                    // learnsn. With otcSn 7 and learnsn 3 that is "imgurl273".
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                            }
                        }
                    } else if (phoneMark == 4) {
                        // With no rows, the strip is hidden and only the first slot is set to the
                        // fallback.
                        if (row.size() == 0) {
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv.setImageResource(2131624614);
                        } else if (row.size() == 1) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 2) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 3) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                // The third slot loads or falls back together with slots 0 and 1.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() >= 4) {
                            // The strip is made visible before the stored time is checked. It
                            // therefore shows even when the time is missing or under 60 seconds
                            // and every slot ends up with the fallback.
                            le_course1.setVisibility(View.VISIBLE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String url3 = b.getRows().get(3).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_third_part = preferences1.getLong("numthirdpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    // The fourth URL is saved under "imgurl3" followed by otcSn
                                    // and learnsn.
                                    editor.putString("imgurl3" + mcstarttime+learnsn, url3);
                                    editor.commit();
                                    if (url3.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url3)).
                                                placeholder(2131624462).
                                                into(show_camera_iv3);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url3);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv3);
                                    }
                                } else {
                                    // The fourth slot falls back under the same condition as the
                                    // other three.
                                    show_camera_iv3.setImageResource(2131624614);
                                }
                            }
                        }

                    } else if (phoneMark == 5) {
                        // With no rows, the strip is hidden and only the first slot gets the
                        // fallback.
                        if (row.size() == 0) {
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv.setImageResource(2131624614);
                        } else if (row.size() == 1) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 2) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 3) {
                            le_course1.setVisibility(View.GONE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() == 4) {
                            le_course1.setVisibility(View.VISIBLE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String url3 = b.getRows().get(3).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_third_part = preferences1.getLong("numthirdpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            // An empty time leaves slots 1 to 3 as they were; only the first slot
                            // gets the fallback.
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl3" + mcstarttime+learnsn, url3);
                                    editor.commit();
                                    if (url3.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url3)).
                                                placeholder(2131624462).
                                                into(show_camera_iv3);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url3);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv3);
                                    }
                                } else {
                                    show_camera_iv3.setImageResource(2131624614);
                                }
                            }
                        } else if (row.size() >= 5) {
                            // The strip is shown before the time check, so it is visible even if
                            // every slot falls back.
                            le_course1.setVisibility(View.VISIBLE);
                            String url = b.getRows().get(0).getUrl();
                            String url1 = b.getRows().get(1).getUrl();
                            String url2 = b.getRows().get(2).getUrl();
                            String url3 = b.getRows().get(3).getUrl();
                            String url4 = b.getRows().get(4).getUrl();
                            String userid1 = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences1 = AccidentTrainingCourseDetalisActivity.this.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid1, MODE_PRIVATE);
                            long mcstarttime = preferences1.getLong("otcSn", 0);
                            long learnsn = preferences1.getLong("learnsn", 0);
                            String format = preferences1.getString("format" + mcstarttime+learnsn, "");
                            long numerator_second_part = preferences1.getLong("numsecondpart" + mcstarttime, 0);
                            long numerator_third_part = preferences1.getLong("numthirdpart" + mcstarttime, 0);
                            long numerator_four_part = preferences1.getLong("numfourpart" + mcstarttime, 0);
                            long numerator_Fifth_part = preferences1.getLong("numFifthpart" + mcstarttime, 0);
                            if (TextUtils.isEmpty(format)) {
                                show_camera_iv.setImageResource(2131624614);
                            } else {
                                String[] split = format.split(":");
                                String Fhour = split[0];
                                String Fminute = split[1];
                                String Fsecond = split[2];
                                long newprstime = (Integer.valueOf(Fhour) * 3600L + Integer.valueOf(Fminute) * 60L + Integer.valueOf(Fsecond) * 1L);
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl" + mcstarttime+learnsn, url);
                                    editor.commit();
                                    if (url.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url)).
                                                placeholder(2131624462).
                                                into(show_camera_iv);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv);
                                    }
                                } else {
                                    show_camera_iv.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl1" + mcstarttime+learnsn, url1);
                                    editor.commit();
                                    if (url1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url1)).
                                                placeholder(2131624462).
                                                into(show_camera_iv1);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url1);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv1);
                                    }
                                } else {
                                    show_camera_iv1.setImageResource(2131624614);
                                }
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl2" + mcstarttime+learnsn, url2);
                                    editor.commit();
                                    if (url2.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url2)).
                                                placeholder(2131624462).
                                                into(show_camera_iv2);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url2);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv2);
                                    }
                                } else {
                                    show_camera_iv2.setImageResource(2131624614);
                                }
                                // The fourth slot follows the same single time result as the other
                                // slots.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putString("imgurl3" + mcstarttime+learnsn, url3);
                                    editor.commit();
                                    if (url3.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url3)).
                                                placeholder(2131624462).
                                                into(show_camera_iv3);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url3);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv3);
                                    }
                                } else {
                                    show_camera_iv3.setImageResource(2131624614);
                                }
                                // The fifth slot follows the same single time result as the other
                                // slots.
                                if (newprstime >= 60) {
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    // The fifth URL is saved under "imgurl4" followed by otcSn and
                                    // learnsn.
                                    editor.putString("imgurl4" + mcstarttime+learnsn, url4);
                                    editor.commit();
                                    if (url4.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).
                                                load(Uri.parse(url4)).
                                                placeholder(2131624462).
                                                into(show_camera_iv4);
                                    } else {
                                        String result11111 = AppInterfaceConfig.getRequestUrl(url4);
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this)
                                                .load(Uri.parse(result11111))
                                                .placeholder(2131624462)
                                                .into(show_camera_iv4);
                                    }
                                } else {
                                    // The fifth slot falls back under the same under-60-seconds
                                    // condition as the rest.
                                    show_camera_iv4.setImageResource(2131624614);
                                }
                            }
                        }
                    }
                }

                // A failed request changes no image view, no visibility and no list. The screen
                // keeps the state it had before the request.
                @Override
                public void onError(Throwable throwable, boolean b) {

                }

                // A cancelled request also leaves the views and learnPicUrl unchanged.
                @Override
                public void onCancelled(Callback1.CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

}
