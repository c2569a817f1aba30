package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Course detail screen that receives surface, media player and PDF viewer callbacks. onClick
 * handles giving up the course, showing or hiding the photo panel, toggle(), and submitting the
 * study record. Submission requires enough study time, fully answered and correct quiz rows, and
 * the number of stored photos set by photoMark.
 */
public class NewSpecifiedAndCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    @BindView(2131300150)
    LinearLayout totalle_course;
    @BindView(2131298382)
    TextView img_course;
    /**
     * true while the photo panel (totalle_course) is hidden, matching its starting state.
     */
    private boolean isloob = true;//收起展开照片的展示
    private long minPer;
    private long sn;
    private long utchSn;
    //拍照次数
    private long photoMark;
    private ProgressDialog mProgressDialog;
    private TimerTask timerTask;
    private Timer timer1;
    /**
     * Quiz rows checked at submit. The submit case dereferences this without a null check, so it
     * must be set before the submit button can be tapped.
     */
    private List<CourseDetailSubjectBean.RowsBean> rowsList;

    /**
     * The ids listed here and the case labels below must stay the same set. An id bound here
     * without a matching case does nothing when tapped, and a case whose id is missing here is
     * never reached.
     */
    @OnClick({2131298345, 2131300312, 2131298382, 2131298491})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131298345:
                HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        // The timers are cancelled and released before the preferences are cleared
                        // and the screen closes. timerTask and timer1 are used without a null
                        // check, so both must exist by the time this dialog is confirmed.
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        // This is the same preference file the submit case reads. Clearing it
                        // removes format, num and every stored photo url and snap time, so the
                        // give-up path leaves none of them behind. commit() writes synchronously,
                        // so the data is already gone when finish() runs.
                        SharedPreferences preferences = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.clear();
                        edit.commit();
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case 2131298382:
                // isloob true means the photo panel is hidden. Each tap flips the label, the
                // visibility and the flag together, so the three stay in step.
                if (isloob) {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    isloob = false;
                } else {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    isloob = true;
                }
                break;
            case 2131298491:
                toggle();
                break;
            case 2131300312:
                // This leaves at once when Utils.isFastClicker() reports true. It is the only case
                // in this method guarded that way, so only submission is protected from quick
                // repeated taps.
                if (Utils.isFastClicker()) {
                    return;
                }
                // These are the values the give-up case clears. If they are absent, format reads
                // as an empty string and num as 0.
                SharedPreferences preferences = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Context.MODE_PRIVATE);
                String format = preferences.getString("format", "");
                long num = preferences.getLong("num", 0);
                String imgurl = preferences.getString("imgurl", "");
                // format must hold at least three colon-separated parts (hours, minutes, seconds),
                // each readable by Integer.valueOf. With fewer parts, split[1] or split[2] throws
                // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                // NumberFormatException. Parts after the third are ignored.
                String[] split = format.split(":");
                String substring0 = split[0];
                String substring1 = split[1];
                String substring2 = split[2];
                /**
                 * 时分秒转换成秒
                 */
                long result = Integer.valueOf(substring0) * 3600L + Integer.valueOf(substring1) * 60L + Integer.valueOf(substring2) * 1L;
                // result is in seconds. For example, "01:02:03" gives 1*3600 + 2*60 + 3 = 3723.
                // The multipliers are long, so the sum is computed in long and does not overflow
                // int. Submission continues only when result is strictly below num, and equality
                // is also refused with the not-enough-time message. If num was never stored it
                // reads as 0, and every non-negative result is refused.
                if (result >= num) {
                    HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");
                    return;
                }
                // Quiz answers are checked only when rows exist. The loop stops at the first row
                // that is unanswered or wrong and reports its 1-based position. isSelect is tested
                // before isLOOP, so an unanswered row is reported as unanswered, never as wrong.
                if (rowsList.size() != 0) {
                    for (int i = 0; i < rowsList.size(); i++) {
                        if (!rowsList.get(i).isSelect()) {
                            HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
                            return;
                        }
                        if (!rowsList.get(i).isLOOP()) {
                            HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                            return;
                        }
                    }
                    double v = Double.valueOf(result);
                    // align is the elapsed value in minutes as a double, without rounding. For
                    // example, 3723 seconds becomes 62.05.
                    double align = v / 60;
                    // photoMark picks how many stored photos must be present before submitting,
                    // with one branch each for 0 through 5. Any other value falls through with no
                    // dialog, no progress indicator and no request.
                    if (photoMark == 1) {
                        //只拍一张
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        // This checks the imgurl value read before the branches. imgurl1 below
                        // reads the same key again, so both hold the same url.
                        if (TextUtils.isEmpty(imgurl)) {
                            HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "请等待拍照");
                            return;
                        }
                        String imgurl1 = preferences.getString("imgurl", "");
                        String firsttime = preferences.getString("firsttime", "");
                        // In this branch only firsttime goes through subStringFn. Any change to
                        // that call should match the trimming used for the other snap times.
                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<UserTcPhoto>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(imgurl1);
                        list.add(userTcPhoto);
                        // The JSON string is built only for the log. The request receives the list
                        // object itself.
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        // The dialog is non-cancelable, so the back key does not close it, and
                        // nothing in this method dismisses it. Each submission creates a new
                        // dialog and overwrites this field, so only the latest one stays reachable
                        // through it.
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        // Every branch passes the same arguments except list. align is in minutes,
                        // and the trailing 3 is the same in all branches.
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                        //只拍一张end
                    } else if (photoMark == 0) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = preferences.getString("imgurl", "");
                        String firsttime = preferences.getString("firsttime", "");
                        List<UserTcPhoto> list = new ArrayList<UserTcPhoto>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(imgurl1);
                        list.add(userTcPhoto);
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                    } else if (photoMark == 2) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = preferences.getString("imgurl", "");
                        String imgurl2 = preferences.getString("imgurl1", "");
                        // Photos are checked in key order imgurl, imgurl1, imgurl2 and so on, and
                        // the first empty one picks the dialog: initDialog for the first, then
                        // initDialog3, initDialog4, initDialog5, initDialog6 for later ones. Only
                        // timerTask is cancelled here; timer1 is left as is. A cancelled TimerTask
                        // cannot be scheduled again, so whatever resumes the count has to create a
                        // new task.
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        } else if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        String firsttime = preferences.getString("firsttime", "");
                        // The last photo always takes its time from numFifthpartstr, whatever
                        // photoMark is. With two photos the pairs are imgurl with firsttime and
                        // imgurl1 with numFifthpartstr, so numsecondpartstr is not read here.
                        String numFifthpartstr = preferences.getString("numFifthpartstr", "");

                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl1);
                        userTcPhoto.setSnapTime(firsttime);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl2);
                        userTcPhoto1.setSnapTime(numFifthpartstr);
                        list.add(userTcPhoto);
                        list.add(userTcPhoto1);
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                    } else if (photoMark == 3) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = preferences.getString("imgurl", "");
                        String imgurl2 = preferences.getString("imgurl1", "");
                        String imgurl3 = preferences.getString("imgurl2", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        } else if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        } else if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        String firsttime = preferences.getString("firsttime", "");
                        // With three photos, imgurl pairs with firsttime, imgurl1 with
                        // numsecondpartstr, and imgurl2 with numFifthpartstr. numthirdpartstr and
                        // numfourpartstr are skipped.
                        String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                        String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl1);
                        userTcPhoto.setSnapTime(firsttime);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl2);
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl3);
                        userTcPhoto2.setSnapTime(numFifthpartstr);
                        list.add(userTcPhoto);
                        list.add(userTcPhoto1);
                        list.add(userTcPhoto2);
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                    } else if (photoMark == 4) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = preferences.getString("imgurl", "");
                        String imgurl2 = preferences.getString("imgurl1", "");
                        String imgurl3 = preferences.getString("imgurl2", "");
                        String imgurl4 = preferences.getString("imgurl3", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        } else if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        } else if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        } else if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        }
                        String firsttime = preferences.getString("firsttime", "");
                        // With four photos, numthirdpartstr fills the third slot and
                        // numFifthpartstr stays on the last one. numfourpartstr is not read.
                        String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = preferences.getString("numthirdpartstr", "");
                        String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        numthirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl1);
                        userTcPhoto.setSnapTime(firsttime);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl2);
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl3);
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl4);
                        userTcPhoto3.setSnapTime(numFifthpartstr);
                        list.add(userTcPhoto);
                        list.add(userTcPhoto1);
                        list.add(userTcPhoto2);
                        list.add(userTcPhoto3);
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                    } else if (photoMark == 5) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = preferences.getString("imgurl", "");
                        String imgurl2 = preferences.getString("imgurl1", "");
                        String imgurl3 = preferences.getString("imgurl2", "");
                        String imgurl4 = preferences.getString("imgurl3", "");
                        String imgurl5 = preferences.getString("imgurl4", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        } else if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        } else if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        } else if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        } else if (TextUtils.isEmpty(imgurl5)) {
                            timerTask.cancel();
                            initDialog6();
                            return;
                        }
                        String firsttime = preferences.getString("firsttime", "");
                        // With five photos, every stored time is used, in order: firsttime,
                        // numsecondpartstr, numthirdpartstr, numfourpartstr, numFifthpartstr,
                        // paired with imgurl through imgurl4.
                        String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = preferences.getString("numthirdpartstr", "");
                        String numfourpartstr = preferences.getString("numfourpartstr", "");
                        String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        numthirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        numfourpartstr = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl1);
                        userTcPhoto.setSnapTime(firsttime);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl2);
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl3);
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl4);
                        userTcPhoto3.setSnapTime(numfourpartstr);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl5);
                        userTcPhoto4.setSnapTime(numFifthpartstr);
                        list.add(userTcPhoto);
                        list.add(userTcPhoto1);
                        list.add(userTcPhoto2);
                        list.add(userTcPhoto3);
                        list.add(userTcPhoto4);
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                    }
                    break;
                }
                // This block runs only when rowsList is empty, because the quiz branch above ends
                // in break. It repeats that branch's per-photoMark submission, so any change to
                // photo keys, missing-photo checks, snap-time keys or request arguments must be
                // made in both places.
                double v = Double.valueOf(result);
                // Same minute conversion as in the quiz path; for example, 90 seconds gives 1.5.
                double align = v / 60;
                // Same branch order, preference keys and missing-photo dialogs as in the quiz path
                // above, so both paths must require the same photos.
                if (photoMark == 1) {
                    //只拍一张
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    if (TextUtils.isEmpty(imgurl)) {
                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "请等待拍照");
                        return;
                    }
                    String imgurl1 = preferences.getString("imgurl", "");
                    String firsttime = preferences.getString("firsttime", "");
                    firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    list.add(userTcPhoto);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                } else if (photoMark == 0) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl1 = preferences.getString("imgurl", "");
                    String firsttime = preferences.getString("firsttime", "");
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    list.add(userTcPhoto);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                } else if (photoMark == 2) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl1 = preferences.getString("imgurl", "");
                    String imgurl2 = preferences.getString("imgurl1", "");
                    if (TextUtils.isEmpty(imgurl1)) {
                        timerTask.cancel();
                        initDialog();
                        return;
                    } else if (TextUtils.isEmpty(imgurl2)) {
                        timerTask.cancel();
                        initDialog3();
                        return;
                    }
                    String firsttime = preferences.getString("firsttime", "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr", "");

                    firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                    numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    userTcPhoto1.setUrl(imgurl2);
                    userTcPhoto1.setSnapTime(numFifthpartstr);
                    list.add(userTcPhoto);
                    list.add(userTcPhoto1);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                } else if (photoMark == 3) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl1 = preferences.getString("imgurl", "");
                    String imgurl2 = preferences.getString("imgurl1", "");
                    String imgurl3 = preferences.getString("imgurl2", "");
                    if (TextUtils.isEmpty(imgurl1)) {
                        timerTask.cancel();
                        initDialog();
                        return;
                    } else if (TextUtils.isEmpty(imgurl2)) {
                        timerTask.cancel();
                        initDialog3();
                        return;
                    } else if (TextUtils.isEmpty(imgurl3)) {
                        timerTask.cancel();
                        initDialog4();
                        return;
                    }
                    String firsttime = preferences.getString("firsttime", "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                    firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                    numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    userTcPhoto1.setUrl(imgurl2);
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    userTcPhoto2.setUrl(imgurl3);
                    userTcPhoto2.setSnapTime(numFifthpartstr);
                    list.add(userTcPhoto);
                    list.add(userTcPhoto1);
                    list.add(userTcPhoto2);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                } else if (photoMark == 4) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl1 = preferences.getString("imgurl", "");
                    String imgurl2 = preferences.getString("imgurl1", "");
                    String imgurl3 = preferences.getString("imgurl2", "");
                    String imgurl4 = preferences.getString("imgurl3", "");
                    if (TextUtils.isEmpty(imgurl1)) {
                        timerTask.cancel();
                        initDialog();
                        return;
                    } else if (TextUtils.isEmpty(imgurl2)) {
                        timerTask.cancel();
                        initDialog3();
                        return;
                    } else if (TextUtils.isEmpty(imgurl3)) {
                        timerTask.cancel();
                        initDialog4();
                        return;
                    } else if (TextUtils.isEmpty(imgurl4)) {
                        timerTask.cancel();
                        initDialog5();
                        return;
                    }
                    String firsttime = preferences.getString("firsttime", "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr", "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                    firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                    numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    numthirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                    numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    userTcPhoto1.setUrl(imgurl2);
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    userTcPhoto2.setUrl(imgurl3);
                    userTcPhoto2.setSnapTime(numthirdpartstr);
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    userTcPhoto3.setUrl(imgurl4);
                    userTcPhoto3.setSnapTime(numFifthpartstr);
                    list.add(userTcPhoto);
                    list.add(userTcPhoto1);
                    list.add(userTcPhoto2);
                    list.add(userTcPhoto3);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                } else if (photoMark == 5) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl1 = preferences.getString("imgurl", "");
                    String imgurl2 = preferences.getString("imgurl1", "");
                    String imgurl3 = preferences.getString("imgurl2", "");
                    String imgurl4 = preferences.getString("imgurl3", "");
                    String imgurl5 = preferences.getString("imgurl4", "");
                    if (TextUtils.isEmpty(imgurl1)) {
                        timerTask.cancel();
                        initDialog();
                        return;
                    } else if (TextUtils.isEmpty(imgurl2)) {
                        timerTask.cancel();
                        initDialog3();
                        return;
                    } else if (TextUtils.isEmpty(imgurl3)) {
                        timerTask.cancel();
                        initDialog4();
                        return;
                    } else if (TextUtils.isEmpty(imgurl4)) {
                        timerTask.cancel();
                        initDialog5();
                        return;
                    } else if (TextUtils.isEmpty(imgurl5)) {
                        timerTask.cancel();
                        initDialog6();
                        return;
                    }
                    String firsttime = preferences.getString("firsttime", "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr", "");
                    String numfourpartstr = preferences.getString("numfourpartstr", "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                    firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                    numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    numthirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                    numfourpartstr = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                    numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    userTcPhoto1.setUrl(imgurl2);
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    userTcPhoto2.setUrl(imgurl3);
                    userTcPhoto2.setSnapTime(numthirdpartstr);
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    userTcPhoto3.setUrl(imgurl4);
                    userTcPhoto3.setSnapTime(numfourpartstr);
                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                    userTcPhoto4.setUrl(imgurl5);
                    userTcPhoto4.setSnapTime(numFifthpartstr);
                    list.add(userTcPhoto);
                    list.add(userTcPhoto1);
                    list.add(userTcPhoto2);
                    list.add(userTcPhoto3);
                    list.add(userTcPhoto4);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                }
                break;
        }
    }

}
