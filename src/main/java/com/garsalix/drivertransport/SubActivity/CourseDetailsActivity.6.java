package com.garsalix.drivertransport.SubActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import com.garsalix.drivertransport.utils.TiShiDialog;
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
 * Course screen that plays the lesson and, on leaving, reports study time and snapshot photos.
 * Progress lives in the private SharedPreferences file "CourseDetailsActivity". Both exit paths in
 * onBackPressed that finish without reporting clear that file.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback,MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener
        , MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener
        {
    /**
     * When empty or null, the session is view-only and leaving never reports progress.
     */
    String setYm;
    /**
     * Chooses how many snapshot entries are sent. 0 and 1 send one, and 2 to 5 send that many. Any
     * other value sends nothing when leaving.
     */
    private long photoMark;
    /**
     * Quiz questions. On a finished course each one must be answered and pass isLOOP() before
     * anything is submitted. It must be non-null by then, since size() is called on it.
     */
    List<CourseDetailSubjectBean.RowsBean> rowsList;

    /**
     * Study timer. Both exit paths that skip reporting cancel and null these without a null check,
     * so both must be set before back can be pressed.
     */
    Timer timer1;
    TimerTask timerTask;
    /**
     * Spinner shown while a finished course is submitted. A new one is created on each submit.
     */
    private ProgressDialog mProgressDialog;

    // Leaving the course: checks the study time and quiz answers, then submits or saves progress with the snapshots
    public void onBackPressed() {
        // The video player handles back first, for example to leave full screen. Only a back it
        // does not consume reaches the course exit logic.
        if (Jzvd.backPress()) {
            return;
        }
        // Without setYm the user only chooses between quitting without a record and staying.
        if(TextUtils.isEmpty(setYm)){
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage("仅查看,不能保存记录");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SharedPreferences sp = getSharedPreferences(
                            "CourseDetailsActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    // Wipe all saved progress so the next open starts the course afresh. commit()
                    // writes synchronously, before finish() runs.
                    edit.clear();
                    edit.commit();
                    // Stop the task and its timer so no tick fires after the activity is gone.
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    finish();
                }
            });
            // Staying only closes the dialog. Timers and saved data are untouched.
            builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return;
        }
        SharedPreferences sp = getSharedPreferences(
                "CourseDetailsActivity", MODE_PRIVATE); // 私有数据
        // "format" holds the elapsed study time as "H:M:S". "courseLength" is in minutes, since it
        // is compared against seconds only after multiplying by 60.
        String format = sp.getString("format", "");
        long courseLength=sp.getLong("courseLength",0);
        // The string must hold at least three colon-separated integer parts. An empty or shorter
        // value makes split[1] or split[2] throw, and a non-numeric part makes Integer.valueOf
        // throw.
        String[] split = format.split(":");
        String s = split[0];
        String s2 = split[1];
        String s3 = split[2];
        // Seconds studied, e.g. "1:02:05" gives 3600 + 120 + 5 = 3725. Each part is multiplied by
        // a long constant, so the sum is computed as long.
        long l = Integer.valueOf(s).intValue() * 3600L + Integer.valueOf(s2).intValue() * 60L + Integer.valueOf(s3).intValue() * 1L;
        // Under one minute nothing is saved. Confirming clears the stored progress, so the course
        // starts over next time.
        if(l<60){
            HelpUtil.showTiShiDialog(this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                @Override
                public void onSure() {
                    SharedPreferences sp = getSharedPreferences(
                            "CourseDetailsActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.clear();
                    edit.commit();
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    finish();
                }

                @Override
                public void onFail() {

                }
            });
            return;
        }
        // Only exact equality with the course length in seconds counts as finished, e.g.
        // courseLength 20 needs l == 1200. A larger l matches neither branch, so back then does
        // nothing.
        if(l==courseLength*60){
            // Quiz checks apply only when the course has questions. With none, the else branch
            // submits straight away.
            if(rowsList.size()!=0){
                // Stops at the first question that is unanswered or fails isLOOP(), which the user
                // sees with a 1-based number. Later questions are not checked.
                for(int i=0;i<rowsList.size();i++){
                    if(!rowsList.get(i).isSelect()){
                        // Returning keeps the user on the screen with timers still running.
                        HelpUtil.showTiShiDialog(this, "第"+(i+1)+"测验题未答，请答题");
                        return;
                    }else{
                        if(!rowsList.get(i).isLOOP()){
                            HelpUtil. showTiShiDialog(this, "第"+(i+1)+"测验题回答错误，请重新答题");
                            return;
                        }
                    }
                }
                // Ids for the submit. Missing keys fall back to 0 or "".
                long tcsn = sp.getLong("tcsn", 0);
                long learnsn = sp.getLong("learnsn", 0);
                String orgId = sp.getString("orgId", "");
                // Each photoMark branch builds one entry per snapshot in capture order. It submits
                // with courseLength rather than the measured l. Every value except 0 passes snap
                // times through HelpUtil.subStringFn(...,3,8).
                if (photoMark == 1) {
                    // Requires a stored user, because this chain is dereferenced without null
                    // checks.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String firsttime = sp.getString("firsttime", "");
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    photoList.add(u1);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    // Not cancelable, so the user cannot dismiss the spinner while the submit
                    // runs.
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();

                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if (photoMark == 0) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String firsttime = sp.getString("firsttime", "");
                    String imgurl = sp.getString("imgurl", ""); //第一

                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(firsttime);
                    photoList.add(u1);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();

                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                }else if(photoMark ==2){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String firsttime = sp.getString("firsttime", "");
                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

		    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numFifthpartstr,3,8);

                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);
                    photoList.add(u1);
                    photoList.add(u2);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();

                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                }else if(photoMark ==3){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String firsttime = sp.getString("firsttime", "");
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String imgurl2 = sp.getString("imgurl2", ""); //第三
                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

		    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numFifthpartstr,3,8);


                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);
                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);
                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if(photoMark ==4){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String imgurl2 = sp.getString("imgurl2", ""); //第三
                    String imgurl3 = sp.getString("imgurl3", ""); //第四
                    String firsttime = sp.getString("firsttime", "");
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String numthirdpartstr = sp.getString("numthirdpartstr", "");
                    String numFifthpartstr = sp.getString("numFifthpartstr", "");
		    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String strWithDash3 =  HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();

                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);

                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);

                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);

                    UserTcPhoto u4 = new UserTcPhoto();
                    u4.setUrl(imgurl3);
                    u4.setSnapTime(strWithDash3);

                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    photoList.add(u4);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if(photoMark ==5){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String imgurl2 = sp.getString("imgurl2", ""); //第三
                    String imgurl3 = sp.getString("imgurl3", ""); //第四
                    String imgurl4 = sp.getString("imgurl4", ""); //第五
                    String firsttime = sp.getString("firsttime", "");
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String numthirdpartstr = sp.getString("numthirdpartstr", "");
                    String numfourpartstr = sp.getString("numfourpartstr", "");

                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

		    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String strWithDash3 =  HelpUtil.subStringFn(numfourpartstr,3,8);
                    String strWithDash4 =  HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();

                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);

                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);

                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);

                    UserTcPhoto u4 = new UserTcPhoto();
                    u4.setUrl(imgurl3);
                    u4.setSnapTime(strWithDash3);

                    UserTcPhoto u5 = new UserTcPhoto();
                    u5.setUrl(imgurl4);
                    u5.setSnapTime(strWithDash4);

                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    photoList.add(u4);
                    photoList.add(u5);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                }
            }else{
                long tcsn = sp.getLong("tcsn", 0);
                long learnsn = sp.getLong("learnsn", 0);
                String orgId = sp.getString("orgId", "");
                if(photoMark ==1){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String firsttime = sp.getString("firsttime", "");

                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    photoList.add(u1);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();

                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if (photoMark ==0){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String firsttime = sp.getString("firsttime", "");
                    String imgurl = sp.getString("imgurl", ""); //第一

                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(firsttime);
                    photoList.add(u1);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if(photoMark ==2){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String firsttime = sp.getString("firsttime", "");
                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numFifthpartstr,3,8);

                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);
                    photoList.add(u1);
                    photoList.add(u2);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();

                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);

                }else if(photoMark ==3){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String firsttime = sp.getString("firsttime", "");
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String imgurl2 = sp.getString("imgurl2", ""); //第三

                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numFifthpartstr,3,8);


                    List<UserTcPhoto> photoList = new ArrayList<>();
                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);
                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);
                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);
                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);

                }else if(photoMark ==4){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String imgurl2 = sp.getString("imgurl2", ""); //第三
                    String imgurl3 = sp.getString("imgurl3", ""); //第四
                    String firsttime = sp.getString("firsttime", "");
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String numthirdpartstr = sp.getString("numthirdpartstr", "");
                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String strWithDash3 =  HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();

                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);

                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);

                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);

                    UserTcPhoto u4 = new UserTcPhoto();
                    u4.setUrl(imgurl3);
                    u4.setSnapTime(strWithDash3);

                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    photoList.add(u4);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                } else if(photoMark ==5){
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl = sp.getString("imgurl", ""); //第一
                    String imgurl1 = sp.getString("imgurl1", ""); //第二
                    String imgurl2 = sp.getString("imgurl2", ""); //第三
                    String imgurl3 = sp.getString("imgurl3", ""); //第四
                    String imgurl4 = sp.getString("imgurl4", ""); //第五
                    String firsttime = sp.getString("firsttime", "");
                    String numsecondpartstr = sp.getString("numsecondpartstr", "");
                    String numthirdpartstr = sp.getString("numthirdpartstr", "");
                    String numfourpartstr = sp.getString("numfourpartstr", "");

                    String numFifthpartstr = sp.getString("numFifthpartstr", "");

                    String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                    String strWithDash1 =  HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String strWithDash2 =  HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String strWithDash3 =  HelpUtil.subStringFn(numfourpartstr,3,8);
                    String strWithDash4 =  HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto> photoList = new ArrayList<>();

                    UserTcPhoto u1 = new UserTcPhoto();
                    u1.setUrl(imgurl);
                    u1.setSnapTime(strWithDash);

                    UserTcPhoto u2 = new UserTcPhoto();
                    u2.setUrl(imgurl1);
                    u2.setSnapTime(strWithDash1);

                    UserTcPhoto u3 = new UserTcPhoto();
                    u3.setUrl(imgurl2);
                    u3.setSnapTime(strWithDash2);

                    UserTcPhoto u4 = new UserTcPhoto();
                    u4.setUrl(imgurl3);
                    u4.setSnapTime(strWithDash3);

                    UserTcPhoto u5 = new UserTcPhoto();
                    u5.setUrl(imgurl4);
                    u5.setSnapTime(strWithDash4);

                    photoList.add(u1);
                    photoList.add(u2);
                    photoList.add(u3);
                    photoList.add(u4);
                    photoList.add(u5);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    mProgressDialog = new ProgressDialog(this,
                            ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置圆形风格
                    mProgressDialog.setCancelable(false); // 不消失
                    mProgressDialog.show();
                    new Login().getSureCosrseAndLearn1(0,userId, orgId, tcsn, learnsn, 0, courseLength, 1, photoList,
                            CourseDetailsActivity.this, 3);
                }
            }
        }else if(l<courseLength*60){
            String userId = UserManger.getUserInfo().getData().getUserId();
            // This is the same preferences file as sp, so these values match what sp would return.
            SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity",
                    MODE_PRIVATE);
            long learnsn = sharedPreferences.getLong("learnsn", 0);
            long tcsn = sharedPreferences.getLong("tcsn", 0);
            String orgId = sharedPreferences.getString("orgId", "");
            // studied time in minutes
            double readLength = l;
            // e.g. l = 150 gives 2.5 minutes, and l = 90 gives 1.5. The division is in double, so
            // the fraction is kept.
            readLength = readLength / 60;
            if(photoMark==1){
                LogUtils.e("readLength", readLength + "");
                String imgurl = sp.getString("imgurl", ""); //第一
                String firsttime = sp.getString("firsttime", "");
                // The first snapshot's time is trimmed even when imgurl is empty. Only the later
                // entries depend on whether their url is set.
                List<UserTcPhoto> photoList = new ArrayList<>();
                String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(strWithDash); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            }else if(photoMark==0){
                LogUtils.e("readLength", readLength + "");
                String firsttime = sp.getString("firsttime", ""); //第一
                List<UserTcPhoto> photoList = new ArrayList<>();
                String imgurl = sp.getString("imgurl", ""); //第一
                // 照片的抓拍时间 + 照片地址
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(firsttime); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            } else if(photoMark ==2){
                LogUtils.e("readLength", readLength + "");
                String imgurl = sp.getString("imgurl", ""); //第一
                String firsttime = sp.getString("firsttime", "");
                String imgurl1 = sp.getString("imgurl1", ""); //第二
                String numFifthpartstr = sp.getString("numFifthpartstr", "");
                List<UserTcPhoto> photoList = new ArrayList<>();
                String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(strWithDash); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                UserTcPhoto u2 = new UserTcPhoto();
                // For later snapshots, an entry with an empty url keeps its stored time unchanged.
                // Only entries that have a url pass their time through subStringFn. The entry is
                // added either way, so for photoMark 2 to 5 the list always holds photoMark
                // entries.
                if(TextUtils.isEmpty(imgurl1)){
                    u2.setSnapTime(numFifthpartstr); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }else{
                    u2.setSnapTime(HelpUtil.subStringFn(numFifthpartstr,3,8)); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }
                photoList.add(u2);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            }else if(photoMark ==3){
                LogUtils.e("readLength", readLength + "");
                String imgurl = sp.getString("imgurl", ""); //第一
                String firsttime = sp.getString("firsttime", "");
                String imgurl1 = sp.getString("imgurl1", ""); //第二
                String numsecondpartstr = sp.getString("numsecondpartstr", "");
                String imgurl2 = sp.getString("imgurl2", ""); //第三
                String numFifthpartstr = sp.getString("numFifthpartstr", "");
                List<UserTcPhoto> photoList = new ArrayList<>();
                String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(strWithDash); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                UserTcPhoto u2 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl1)){
                    u2.setSnapTime(numsecondpartstr); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }else{
                    u2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr,3,8)); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }
                photoList.add(u2);
                UserTcPhoto u3 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl2)){
                    u3.setSnapTime(numFifthpartstr); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }else{
                    u3.setSnapTime(HelpUtil.subStringFn(numFifthpartstr,3,8)); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }
                photoList.add(u3);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            }else if(photoMark ==4){
                LogUtils.e("readLength", readLength + "");
                String imgurl = sp.getString("imgurl", ""); //第一
                String firsttime = sp.getString("firsttime", "");
                String imgurl1 = sp.getString("imgurl1", ""); //第二
                String numsecondpartstr = sp.getString("numsecondpartstr", "");
                String imgurl2 = sp.getString("imgurl2", ""); //第三
                String numthirdpartstr = sp.getString("numthirdpartstr", "");
                String imgurl3 = sp.getString("imgurl3", ""); //第四
                String numFifthpartstr = sp.getString("numFifthpartstr", "");
                List<UserTcPhoto> photoList = new ArrayList<>();
                String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(strWithDash); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                UserTcPhoto u2 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl1)){
                    u2.setSnapTime(numsecondpartstr); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }else{
                    u2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr,3,8)); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }
                photoList.add(u2);
                UserTcPhoto u3 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl2)){
                    u3.setSnapTime(numthirdpartstr); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }else{
                    u3.setSnapTime(HelpUtil.subStringFn(numthirdpartstr,3,8)); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }
                photoList.add(u3);
                UserTcPhoto u4 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl3)){
                    u4.setSnapTime(numFifthpartstr); //第四个抓拍时间
                    u4.setUrl(imgurl3);
                }else{
                    u4.setSnapTime(HelpUtil.subStringFn(numFifthpartstr,3,8)); //第四个抓拍时间
                    u4.setUrl(imgurl3);
                }
                photoList.add(u4);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            } else if(photoMark ==5){
                LogUtils.e("readLength", readLength + "");
                String imgurl = sp.getString("imgurl", ""); //第一
                String firsttime = sp.getString("firsttime", "");
                String imgurl1 = sp.getString("imgurl1", ""); //第二
                String numsecondpartstr = sp.getString("numsecondpartstr", "");
                String imgurl2 = sp.getString("imgurl2", ""); //第三
                String numthirdpartstr = sp.getString("numthirdpartstr", "");
                String imgurl3 = sp.getString("imgurl3", ""); //第四
                String numfourpartstr = sp.getString("numfourpartstr", "");

                String imgurl4 = sp.getString("imgurl4", ""); //第五
                String numFifthpartstr = sp.getString("numFifthpartstr", "");
                List<UserTcPhoto> photoList = new ArrayList<>();
                String strWithDash = HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto u1 = new UserTcPhoto();
                u1.setSnapTime(strWithDash); //第一个抓拍时间
                u1.setUrl(imgurl); //第一张图片
                photoList.add(u1);
                UserTcPhoto u2 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl1)){
                    u2.setSnapTime(numsecondpartstr); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }else{
                    u2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr,3,8)); //第二个抓拍时间
                    u2.setUrl(imgurl1);
                }
                photoList.add(u2);
                UserTcPhoto u3 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl2)){
                    u3.setSnapTime(numthirdpartstr); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }else{
                    u3.setSnapTime(HelpUtil.subStringFn(numthirdpartstr,3,8)); //第三个抓拍时间
                    u3.setUrl(imgurl2);
                }
                photoList.add(u3);
                UserTcPhoto u4 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl3)){
                    u4.setSnapTime(numfourpartstr); //第四个抓拍时间
                    u4.setUrl(imgurl3);
                }else{
                    u4.setSnapTime(HelpUtil.subStringFn(numfourpartstr,3,8)); //第四个抓拍时间
                    u4.setUrl(imgurl3);
                }
                photoList.add(u4);
                UserTcPhoto u5 = new UserTcPhoto();
                if(TextUtils.isEmpty(imgurl4)){
                    u5.setSnapTime(numFifthpartstr); //第五个抓拍时间
                    u5.setUrl(imgurl4);
                }else{
                    u5.setSnapTime(HelpUtil.subStringFn(numFifthpartstr,3,8)); //第五个抓拍时间
                    u5.setUrl(imgurl4);
                }
                photoList.add(u5);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                initsavedata(userId, orgId, tcsn, learnsn,
                        readLength, photoList);
            }
        }
    }

}
