package com.garsalix.drivertransport.SubActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import cn.jzvd.Jzvd;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 事故培训课程详情
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    private ProgressDialog mProgressDialog;
    Timer timer1;
    TimerTask timerTask;
    ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();


    /**
     * Handles back from the course page. If the studied time is under a minute, it offers to
     * discard progress. At or past the course length, it checks the quiz and submits. Otherwise it
     * saves partial progress. Each path assembles the photo list according to photoMark.
     */
    @Override
    public void onBackPressed() {
        // When the video player takes the back press itself, nothing else in this method runs.
        if (Jzvd.backPress()) {
            return;
        }
        // The user id names the preferences file below, so stored progress is kept apart for each
        // user on the device.
        String userId = UserManger.getUserInfo().getData().getUserId();


        // Keys for one lesson join otcSn and learnsn with no separator, e.g. otcSn 12 and learnsn
        // 3 give "format123". Missing otcSn and learnsn read as 0.
        SharedPreferences shp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
        long otcSn = shp.getLong("otcSn", 0);
        long learnsn = shp.getLong("learnsn", 0);

        // 已学习时长，格式为 时:分:秒
        String format = shp.getString("format" + otcSn + learnsn, "");
        // courseLength is in minutes; it is compared against seconds below as courseLength * 60.
        long courseLength = shp.getLong("courseLength", 0);
        // The stored string must have at least three colon-separated integer parts, or the
        // indexing and parsing below throw.
        String[] split = format.split(":");
        String studytdHour = split[0];
        String studytdMin = split[1];
        String studytdSecond = split[2];
        int shi = Integer.valueOf(studytdHour);
        int fen = Integer.valueOf(studytdMin);
        int miao = Integer.valueOf(studytdSecond);
        // Total studied seconds; e.g. "01:02:03" gives 3600 + 120 + 3 = 3723. The long literals
        // keep the sum in long arithmetic.
        long finalStudyTd = shi * 3600L + fen * 60L + miao * 1L;

        // Under 60 seconds no progress is kept; the user chooses between leaving and continuing.
        if (finalStudyTd < 60) {
            String tishiStr = "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。";
            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, tishiStr,
                    "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences shp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = shp.edit();
                            // clear() wipes every key in this user's file, not only the keys of
                            // the current otcSn and learnsn. commit() writes it before the page
                            // finishes.
                            editor.clear();
                            editor.commit();
                            // Both timer fields are assumed set here; they are cancelled and
                            // dropped before finish().
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }

                        // Choosing to keep studying leaves the page and the stored data unchanged.
                        @Override
                        public void onFail() {

                        }
                    });
        } else {
            // Studied time has reached the full course length, e.g. a 20-minute course needs at
            // least 1200 seconds.
            if (finalStudyTd>=courseLength*60){
                // With an empty quiz list the checks are skipped. Otherwise the first unanswered
                // or failing question stops the submission and leaves the page open.
                if (rowscourseList.size() != 0) {
                    for (int i = 0; i < rowscourseList.size(); i++) {
                        if (!rowscourseList.get(i).isSelect()) {
                            // Question numbers in the prompt are 1-based.
                            String tishiStr = "第" + (i + 1) + "测验题未答，请答题";
                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, tishiStr);
                            return;
                        }
                        // A question that fails isLOOP is reported to the user as answered
                        // wrongly.
                        if (!rowscourseList.get(i).isLOOP()) {
                            String tishiStr = "第" + (i + 1) + "测验题回答错误，请重新答题";
                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, tishiStr);
                            return;
                        }
                    }
                }
                //保存数据需要的数据
                long photoMark = shp.getLong("photoMark", 0);
                long tcsn = shp.getLong("tcsn", 0);
                String orgId = shp.getString("orgId", "");


                // photoMark selects how many photo entries are sent: 0 and 1 send one, and 2 to 5
                // send that many. Any other value matches no branch, so back does nothing.
                if (photoMark == 1) {

                    //拍摄的第一张照片的时间
                    String firsttimebean = shp.getString("firsttime" + otcSn, "");
                    //拍摄的第一张照片的地址
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");
                    // Every snap time passes through HelpUtil.subStringFn(..., 3, 8) before
                    // sending, except in the photoMark 0 branches.
                    String firsttime = HelpUtil.subStringFn(firsttimebean, 3, 8);
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime);
                    strphotoList.add(photoUrl);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    // The completion request goes out only when every photo URL for this mark is
                    // present. Otherwise initsavedata stores the full course length with the same
                    // list.
                    if (!TextUtils.isEmpty(imgurl)) {
                        // The spinner cannot be cancelled, so back cannot dismiss it while the
                        // request is in flight.
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login httpLogin = new Login();
                        // The list order matches shooting order, first photo first.
                        httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }

                } else if (photoMark == 0) {
                    // With photoMark 0 the URL and time are sent as stored, without trimming, even
                    // when they are empty.
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime1 = shp.getString("firsttime" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime1);

                    strphotoList.add(photoUrl);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    Login httpLogin = new Login();
                    // Unlike the other marks, photoMark 0 always sends the completion request and
                    // never falls back to initsavedata.
                    httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);

                } else if (photoMark == 2) {
                    //拍摄的第一张照片的时间
                    String bitmapImage2 = shp.getString("firsttime" + otcSn, "");
                    String snapTime2 = HelpUtil.subStringFn(bitmapImage2, 3, 8);
                    String firsttime = snapTime2;
                    //拍摄的第一张照片的地址
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");

                    //上传的拍摄的第二张照片的地址
                    String imgurl1 = shp.getString("imgurl1" + otcSn + learnsn, "");
                    // The last photo's time always comes from the "numFifthpartstr" key, whatever
                    // the photo count. Here it is the second of two.
                    String secondTime1 = shp.getString("numFifthpartstr" + otcSn, "");
                    String snapTime1 = HelpUtil.subStringFn(secondTime1, 3, 8);
                    String secondTime = snapTime1;

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime);

                    strphotoList.add(photoUrl);
                    UserTcPhoto photo1Url = new UserTcPhoto();
                    photo1Url.setUrl(imgurl1);
                    photo1Url.setSnapTime(secondTime);
                    strphotoList.add(photo1Url);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    if (!TextUtils.isEmpty(imgurl) && !TextUtils.isEmpty(imgurl1)) {
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login httpLogin = new Login();
                        httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                } else if (photoMark == 3) {
                    //拍摄的第一张照片 时间
                    String firsttime1 = shp.getString("firsttime" + otcSn, "");
                    // Time keys use otcSn only, while URL keys use otcSn and learnsn together.
                    String firsttime = firsttime1;
                    //拍摄的第二张照片的时间
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn, "");
                    String secondTime = secondTime1;
                    //拍摄的第三张照片的时间
                    String thirdTime1 = shp.getString("numFifthpartstr" + otcSn, "");
                    // For three photos the middle time comes from "numsecondpartstr" and the last
                    // from "numFifthpartstr".
                    String thirdTime = thirdTime1;

                    //拍摄的第一张照片的地址
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");
                    //上传的拍摄的第二张照片的地址
                    String imgurl1 = shp.getString("imgurl1" + otcSn + learnsn, "");
                    //上传的拍摄的第三张照片的地址
                    String imgurl2 = shp.getString("imgurl2" + otcSn + learnsn, "");

                    String snapTime2 = HelpUtil.subStringFn(firsttime, 3, 8);
                    String firsttime2 = snapTime2;
                    String snapTime3 = HelpUtil.subStringFn(secondTime, 3, 8);
                    String secondTime2 = snapTime3;
                    String snapTime4 = HelpUtil.subStringFn(thirdTime, 3, 8);
                    String thirdTime2 = snapTime4;


                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime2);
                    UserTcPhoto photo1Url = new UserTcPhoto();
                    photo1Url.setUrl(imgurl1);
                    photo1Url.setSnapTime(secondTime2);
                    UserTcPhoto photo2Url = new UserTcPhoto();
                    photo2Url.setUrl(imgurl2);
                    photo2Url.setSnapTime(thirdTime2);

                    strphotoList.add(photoUrl);
                    strphotoList.add(photo1Url);
                    strphotoList.add(photo2Url);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    if (!TextUtils.isEmpty(imgurl) && !TextUtils.isEmpty(imgurl1) && !TextUtils.isEmpty(imgurl2)) {
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login httpLogin = new Login();
                        httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                } else if (photoMark == 4) {
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");
                    String imgurl1 = shp.getString("imgurl1" + otcSn + learnsn, "");
                    String imgurl2 = shp.getString("imgurl2" + otcSn + learnsn, "");
                    // For four photos the times come from "firsttime", "numsecondpartstr",
                    // "numthirdpartstr" and "numFifthpartstr", in that order.
                    String imgurl3 = shp.getString("imgurl3" + otcSn + learnsn, "");

                    //拍摄的第一张照片 时间
                    String firsttime1 = shp.getString("firsttime" + otcSn, "");
                    //拍摄的第二张照片的时间
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn, "");
                    //拍摄的第三张照片的时间
                    String thirdTime1 = shp.getString("numthirdpartstr" + otcSn, "");
                    //拍摄的第四张照片的时间
                    String fourTime1 = shp.getString("numFifthpartstr" + otcSn, "");

                    String snapTime2 = HelpUtil.subStringFn(firsttime1, 3, 8);
                    String firsttime = snapTime2;
                    String snapTime3 = HelpUtil.subStringFn(secondTime1, 3, 8);
                    String secondTime = snapTime3;
                    String snapTime4 = HelpUtil.subStringFn(thirdTime1, 3, 8);
                    String thirdTime = snapTime4;
                    String snapTime5 = HelpUtil.subStringFn(fourTime1, 3, 8);
                    String fourTime = snapTime5;

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime);
                    UserTcPhoto photo1Url = new UserTcPhoto();
                    photo1Url.setUrl(imgurl1);
                    photo1Url.setSnapTime(secondTime);
                    UserTcPhoto photo2Url = new UserTcPhoto();
                    photo2Url.setUrl(imgurl2);
                    photo2Url.setSnapTime(thirdTime);
                    UserTcPhoto photo3Url = new UserTcPhoto();
                    photo3Url.setUrl(imgurl3);
                    photo3Url.setSnapTime(fourTime);
                    strphotoList.add(photoUrl);
                    strphotoList.add(photo1Url);
                    strphotoList.add(photo2Url);
                    strphotoList.add(photo3Url);

                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));


                    if (!TextUtils.isEmpty(imgurl) && !TextUtils.isEmpty(imgurl1) && !TextUtils.isEmpty(imgurl2) && !TextUtils.isEmpty(imgurl3)) {
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login httpLogin = new Login();
                        httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                } else if (photoMark == 5) {
                    String imgurl = shp.getString("imgurl" + otcSn + learnsn, "");
                    String imgurl1 = shp.getString("imgurl1" + otcSn + learnsn, "");
                    String imgurl2 = shp.getString("imgurl2" + otcSn + learnsn, "");
                    String imgurl3 = shp.getString("imgurl3" + otcSn + learnsn, "");
                    // For five photos each time key is used once, with "numfourpartstr" for the
                    // fourth photo and "numFifthpartstr" for the fifth.
                    String imgurl4 = shp.getString("imgurl4" + otcSn + learnsn, "");
                    //拍摄的第一张照片 时间
                    String firsttime1 = shp.getString("firsttime" + otcSn, "");
                    //拍摄的第二张照片的时间
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn, "");
                    //拍摄的第三张照片的时间
                    String thirdTime1 = shp.getString("numthirdpartstr" + otcSn, "");
                    //拍摄的第四张照片的时间
                    String fourTime1 = shp.getString("numfourpartstr" + otcSn, "");
                    //拍摄的第五张照片的时间
                    String fifthTime1 = shp.getString("numFifthpartstr" + otcSn, "");

                    String snapTime2 = HelpUtil.subStringFn(firsttime1, 3, 8);
                    String firsttime = snapTime2;
                    String snapTime3 = HelpUtil.subStringFn(secondTime1, 3, 8);
                    String secondTime = snapTime3;
                    String snapTime4 = HelpUtil.subStringFn(thirdTime1, 3, 8);
                    String thirdTime = snapTime4;
                    String snapTime5 = HelpUtil.subStringFn(fourTime1, 3, 8);
                    String fourTime = snapTime5;
                    String snapTime6 = HelpUtil.subStringFn(fifthTime1, 3, 8);
                    String fifthTime = snapTime6;

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photoUrl = new UserTcPhoto();
                    photoUrl.setUrl(imgurl);
                    photoUrl.setSnapTime(firsttime);
                    UserTcPhoto photo1Url = new UserTcPhoto();
                    photo1Url.setUrl(imgurl1);
                    photo1Url.setSnapTime(secondTime);
                    UserTcPhoto photo2Url = new UserTcPhoto();
                    photo2Url.setUrl(imgurl2);
                    photo2Url.setSnapTime(thirdTime);
                    UserTcPhoto photo3Url = new UserTcPhoto();
                    photo3Url.setUrl(imgurl3);
                    photo3Url.setSnapTime(fourTime);
                    UserTcPhoto photo4Url = new UserTcPhoto();
                    photo4Url.setUrl(imgurl4);
                    photo4Url.setSnapTime(fifthTime);
                    strphotoList.add(photoUrl);
                    strphotoList.add(photo1Url);
                    strphotoList.add(photo2Url);
                    strphotoList.add(photo3Url);
                    strphotoList.add(photo4Url);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    // All five URLs must be non-empty before the completion request is sent.
                    if (!TextUtils.isEmpty(imgurl) && !TextUtils.isEmpty(imgurl1) && !TextUtils.isEmpty(imgurl2) && !TextUtils.isEmpty(imgurl3) && !TextUtils.isEmpty(imgurl4)) {
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login httpLogin = new Login();
                        httpLogin.getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                }
            }else if (finalStudyTd < courseLength * 60) {
                //保存学习进度
                long otcSn1 = shp.getLong("otcSn", 0);
                // Reached exactly when studied time is at least a minute but short of the course
                // length. These values are read again from the same keys as above.
                long learnsn1 = shp.getLong("learnsn", 0);
                //tcsn
                long tcsn1 = shp.getLong("tcsn", 0);
                //orgId
                String orgId1 = shp.getString("orgId", "");
                long photoMark = shp.getLong("photoMark", 0);

                //阅读时长（分钟）
                double studySecondTotal = (double) finalStudyTd;
                // Partial progress is saved in minutes as a fraction; e.g. 750 seconds gives 12.5.
                double readLength = (double) (studySecondTotal / 60);
                if (photoMark == 1) {
                    LogUtils.e("readLength", "" + readLength);
                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttimebean = shp.getString("firsttime" + otcSn1, "");


                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    String firsttime = HelpUtil.subStringFn(firsttimebean, 3, 8);
                    UserTcPhoto photourl = new UserTcPhoto();
                    photourl.setSnapTime(firsttime);
                    photourl.setUrl(imgurl);
                    strphotoList.add(photourl);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    // The partial path never contacts the completion request and never shows the
                    // spinner. It always saves through initsavedata with readLength.
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);

                } else if (photoMark == 0) {
                    LogUtils.e("readLength", "" + readLength);
                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttime = shp.getString("firsttime" + otcSn1, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    UserTcPhoto photourl = new UserTcPhoto();
                    photourl.setSnapTime(firsttime);
                    photourl.setUrl(imgurl);
                    strphotoList.add(photourl);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);
                } else if (photoMark == 2) {
                    LogUtils.e("readLength", "" + readLength);

                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttime = shp.getString("firsttime" + otcSn1, "");

                    String imgurl1 = shp.getString("imgurl1" + otcSn1 + learnsn1, "");
                    // A photo not yet taken still gets an entry, so the list length always equals
                    // the photo count.
                    String secondTime1 = shp.getString("numFifthpartstr" + otcSn1, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    String snapTime2 = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto photourl = new UserTcPhoto();
                    photourl.setSnapTime(snapTime2);
                    photourl.setUrl(imgurl);
                    strphotoList.add(photourl);
                    UserTcPhoto photoUrl1 = new UserTcPhoto();
                    // When a later photo's URL is empty, its time is sent as stored without
                    // trimming; only a present URL gets the trimmed time.
                    if (TextUtils.isEmpty(imgurl1)) {
                        photoUrl1.setSnapTime(secondTime1);
                        photoUrl1.setUrl(imgurl1);
                    } else {
                        photoUrl1.setSnapTime(HelpUtil.subStringFn(secondTime1, 3, 8));
                        photoUrl1.setUrl(imgurl1);
                    }
                    strphotoList.add(photoUrl1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);
                } else if (photoMark == 3) {
                    LogUtils.e("readLength", "" + readLength);
                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttime = shp.getString("firsttime" + otcSn1, "");

                    String imgurl1 = shp.getString("imgurl1" + otcSn1 + learnsn1, "");
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn1, "");
                    String imgurl2 = shp.getString("imgurl2" + otcSn1 + learnsn1, "");
                    // With three photos the third time is read from "numFifthpartstr", in line
                    // with the completion branch.
                    String fifthTime1 = shp.getString("numFifthpartstr" + otcSn1, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();


                    String snapTime4 = HelpUtil.subStringFn(firsttime, 3, 8);

                    UserTcPhoto photourl = new UserTcPhoto();
                    photourl.setSnapTime(snapTime4);
                    photourl.setUrl(imgurl);
                    strphotoList.add(photourl);
                    UserTcPhoto photourl2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        photourl2.setSnapTime(secondTime1);
                        photourl2.setUrl(imgurl1);
                    } else {
                        photourl2.setSnapTime(HelpUtil.subStringFn(secondTime1, 3, 8));
                        photourl2.setUrl(imgurl1);
                    }
                    strphotoList.add(photourl2);
                    UserTcPhoto photourl1 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        photourl1.setSnapTime(fifthTime1);
                        photourl1.setUrl(imgurl2);
                    } else {
                        photourl1.setSnapTime(HelpUtil.subStringFn(fifthTime1, 3, 8));
                        photourl1.setUrl(imgurl2);
                    }
                    strphotoList.add(photourl1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);
                } else if (photoMark == 4) {
                    LogUtils.e("readLength", "" + readLength);
                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttime = shp.getString("firsttime" + otcSn1, "");

                    String imgurl1 = shp.getString("imgurl1" + otcSn1 + learnsn1, "");
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn1, "");
                    String imgurl2 = shp.getString("imgurl2" + otcSn1 + learnsn1, "");
                    String thirdTime1 = shp.getString("numthirdpartstr" + otcSn1, "");
                    String imgurl3 = shp.getString("imgurl3" + otcSn1 + learnsn1, "");
                    // The fourth photo's time comes from "numFifthpartstr", not "numfourpartstr".
                    String fifthTime1 = shp.getString("numFifthpartstr" + otcSn1, "");


                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    String snapTime4 = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto photourl = new UserTcPhoto();
                    photourl.setSnapTime(snapTime4);
                    photourl.setUrl(imgurl);
                    strphotoList.add(photourl);
                    UserTcPhoto photourl3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        photourl3.setSnapTime(secondTime1);
                        photourl3.setUrl(imgurl1);
                    } else {
                        photourl3.setSnapTime(HelpUtil.subStringFn(secondTime1, 3, 8));
                        photourl3.setUrl(imgurl1);
                    }
                    strphotoList.add(photourl3);

                    UserTcPhoto photourl2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        photourl2.setSnapTime(thirdTime1);
                        photourl2.setUrl(imgurl2);
                    } else {
                        photourl2.setSnapTime(HelpUtil.subStringFn(thirdTime1, 3, 8));
                        photourl2.setUrl(imgurl2);
                    }
                    strphotoList.add(photourl2);

                    UserTcPhoto photo1urlUrl = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl3)) {
                        photo1urlUrl.setSnapTime(fifthTime1);
                        photo1urlUrl.setUrl(imgurl3);
                    } else {
                        photo1urlUrl.setSnapTime(HelpUtil.subStringFn(fifthTime1, 3, 8));
                        photo1urlUrl.setUrl(imgurl3);
                    }
                    strphotoList.add(photo1urlUrl);

                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);
                } else if (photoMark == 5) {
                    LogUtils.e("readLength", "" + readLength);
                    String imgurl = shp.getString("imgurl" + otcSn1 + learnsn1, "");
                    String firsttime = shp.getString("firsttime" + otcSn1, "");

                    String imgurl1 = shp.getString("imgurl1" + otcSn1 + learnsn1, "");
                    String secondTime1 = shp.getString("numsecondpartstr" + otcSn1, "");
                    String imgurl2 = shp.getString("imgurl2" + otcSn1 + learnsn1, "");
                    String thirdTime1 = shp.getString("numthirdpartstr" + otcSn1, "");
                    String imgurl3 = shp.getString("imgurl3" + otcSn1 + learnsn1, "");
                    String surTime1 = shp.getString("numfourpartstr" + otcSn1, "");
                    String imgurl4 = shp.getString("imgurl4" + otcSn1 + learnsn1, "");
                    // Only with five photos is "numfourpartstr" used, for the fourth photo; the
                    // fifth uses "numFifthpartstr".
                    String fifthTime1 = shp.getString("numFifthpartstr" + otcSn1, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    // The first photo's time is always trimmed, even when its URL is empty, unlike
                    // the later photos.
                    String snapTime5 = HelpUtil.subStringFn(firsttime, 3, 8);

                    UserTcPhoto photo1Url = new UserTcPhoto();
                    photo1Url.setSnapTime(snapTime5);
                    photo1Url.setUrl(imgurl);
                    strphotoList.add(photo1Url);

                    UserTcPhoto photo1Url4 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        photo1Url4.setSnapTime(secondTime1);
                        photo1Url4.setUrl(imgurl1);
                    } else {
                        photo1Url4.setSnapTime(HelpUtil.subStringFn(secondTime1, 3, 8));
                        photo1Url4.setUrl(imgurl1);
                    }
                    strphotoList.add(photo1Url4);

                    UserTcPhoto photo1Url3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        photo1Url3.setSnapTime(thirdTime1);
                        photo1Url3.setUrl(imgurl2);
                    } else {
                        photo1Url3.setSnapTime(HelpUtil.subStringFn(thirdTime1, 3, 8));
                        photo1Url3.setUrl(imgurl2);
                    }
                    strphotoList.add(photo1Url3);

                    UserTcPhoto photo1Url2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl3)) {
                        photo1Url2.setSnapTime(surTime1);
                        photo1Url2.setUrl(imgurl3);
                    } else {
                        photo1Url2.setSnapTime(HelpUtil.subStringFn(surTime1, 3, 8));
                        photo1Url2.setUrl(imgurl3);
                    }
                    strphotoList.add(photo1Url2);

                    UserTcPhoto photo1Url1 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl4)) {
                        photo1Url1.setSnapTime(fifthTime1);
                        photo1Url1.setUrl(imgurl4);
                    } else {
                        photo1Url1.setSnapTime(HelpUtil.subStringFn(fifthTime1, 3, 8));
                        photo1Url1.setUrl(imgurl4);
                    }
                    strphotoList.add(photo1Url1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, strphotoList);
                }
            }
        }
    }
}
