package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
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
 * Course detail screen for accident training. It listens for surface, media-player and PDF-viewer
 * events. Elapsed study time, the photo slots and the quiz answers together decide whether leaving
 * discards the session, saves partial progress or submits the completed course.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    @BindView(2131298382)
    TextView img_course;
    @BindView(2131298383)
    ImageView img_course2;
    @BindView(2131300150)
    LinearLayout totalle_course;
    /**
     * isloob is true while the photo panel is collapsed, which is the starting state.
     */
    private boolean isloob=true;
    private ProgressDialog mProgressDialog;
    /**
     * timer1 and timerTask must be assigned before any handler that cancels them runs; several of
     * those calls have no null check. After the discard-and-exit path, both are null.
     */
    Timer timer1;
    TimerTask timerTask;
    /**
     * rowscourseList holds the quiz rows. When it is non-empty, every row must be answered and
     * correct before a full submission. When it is empty, no quiz check applies.
     */
    ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    /**
     * A single handler serves five views. The three study-flow buttons take their state from the
     * per-user preferences file, not from fields, so whatever they send reflects the values last
     * committed there.
     */
    @Override
    @OnClick({2131298345, 2131300312, 2131298382, 2131300314, 2131298491})
    public void onClick(View view) {
        switch (view.getId()){
            case 2131298345: {
                // A rapid repeat tap returns immediately, so one press cannot save or submit
                // twice.
                if (Utils.isFastClicker()){
                    return;
                }String userId2 = UserManger.getUserInfo().getData().getUserId();
                // The preferences file name is the class name followed by the user id, opened in
                // mode 0 (private). Each user therefore has a separate set of keys.
                // UserManger.getUserInfo().getData() must be non-null to build the name.
                SharedPreferences sharedPreferences2=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId2, 0);
                long otcSn2 = sharedPreferences2.getLong("otcSn", 0);
                long learnSn2 = sharedPreferences2.getLong("learnsn", 0);
                long courseLength = sharedPreferences2.getLong("courseLength", 0);
                // The elapsed-time key is "format" followed by the decimal digits of otcSn and
                // then learnSn, with no separator. For example, otcSn 12 and learnSn 3 read the
                // key "format123". The stored value must be three colon-separated integers,
                // hours:minutes:seconds, because the split below indexes [0], [1] and [2] without
                // checking how many parts came back.
                String numTime2=sharedPreferences2.getString("format" + otcSn2 + learnSn2,"");

                String[] split2 = numTime2.split(":");
                String sihours2 = split2[0];
                String simin2 = split2[1];
                String sisss2 = split2[2];

                // Integer.valueOf accepts leading zeros, so "01:02:03" yields 1, 2 and 3. The
                // total below is then 1*3600 + 2*60 + 3 = 3723 seconds. The long literals keep the
                // multiplication and the sum in long arithmetic.
                int hours2 = Integer.valueOf(sihours2);
                int min2 = Integer.valueOf(simin2);
                int sss2 = Integer.valueOf(sisss2);
                //总时长
                long sssNum2=hours2*3600L+min2*60L+sss2*1L;

                if (sssNum2<60){
                    // Nothing is saved at this length. Confirming discards all stored progress and
                    // closes the screen, while "continue studying" (onFail) leaves everything in
                    // place.
                    HelpUtil.showTiShiDialog(this,"您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。","确认退出","继续学习", new DialogListener(){
                        @Override
                        public void onSure() {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, 0);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            // clear() empties the whole per-user preferences file, not only this
                            // course's entries. Every otcSn/learnSn time string, photo URL, snap
                            // time, courseLength and photoMark is removed. commit() writes
                            // synchronously, so the file is already empty when finish() runs.
                            edit.clear();
                            edit.commit();
                            // timerTask and timer1 must both be non-null at this point. Cancelling
                            // the Timer discards anything still scheduled on it. A cancelled Timer
                            // or TimerTask can never be scheduled again, so both references are
                            // dropped rather than reused.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask=null;
                            timer1=null;
                            finish();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                    return;
                }

                // courseLength is stored in minutes, while sssNum2 is in seconds. A 45-minute
                // course therefore needs 2700 seconds before this branch is passed over. Between
                // 60 seconds and that threshold, this button saves a partial read straight away
                // with no confirmation dialog.
                if (sssNum2<courseLength*60){

                    // The file is read again under the same name as above, so otcSn and learnSn
                    // here equal otcSn2 and learnSn2.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, 0);

                    long otcSn = sharedPreferences.getLong("otcSn", 0);
                    long learnSn = sharedPreferences.getLong("learnsn", 0);

                    long tcsn = sharedPreferences.getLong("tcsn", 0);
                    String orgId = sharedPreferences.getString("orgId", "");

                    // photoMark defaults to 0 when absent, which selects the single-entry,
                    // unchecked photo branch.
                    long photoMark = sharedPreferences.getLong("photoMark", 0);

                    double dquantity = sssNum2;  //已经度过的时长
                    // readLength is elapsed time in fractional minutes: 90 seconds gives 1.5 and
                    // 3723 seconds gives 62.05. Partial saves report this measured value. A full
                    // submission sends courseLength instead.
                    double readLength = dquantity / 60;
                    // photoMark decides how many photo entries go into the list. Values 1 to 5
                    // send that many entries. A value of 0 sends a single entry whose URL is never
                    // checked. Any other value matches no branch, so nothing is saved or sent.
                    if (photoMark ==1){
                        // Photo URLs are keyed by slot name plus otcSn and learnSn. The matching
                        // snap times ("firsttime", "numsecondpartstr" and so on) are keyed by slot
                        // name plus otcSn only.
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        LogUtils.e("readLength", readLength + "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");

                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        // For photoMark 1 to 5, the first entry's snap time is the value returned
                        // by HelpUtil.subStringFn(firsttime, 3, 8), even when its URL is empty.
                        // For photoMark 0, the stored "firsttime" string is sent unchanged.
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }else if (photoMark ==0){
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        LogUtils.e("readLength", readLength + "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }else if (photoMark ==2){
                        LogUtils.e("readLength",readLength+"");
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);

                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        // In a partial save, a slot whose photo has not been taken is still sent,
                        // with an empty URL and its stored time string left as is. Only slots that
                        // have a URL get the subStringFn form. The list therefore always holds
                        // photoMark entries, in slot order.
                        if (TextUtils.isEmpty(imgurl1)) {
                            userTcPhoto1.setSnapTime(numFifthpartstr);
                            userTcPhoto1.setUrl(imgurl1);
                        }else {
                            String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                            userTcPhoto1.setSnapTime(s3);
                            userTcPhoto1.setUrl(imgurl1);
                        }

                        strphotoList.add(userTcPhoto1);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }else if (photoMark ==3){
                        LogUtils.e("readLength",readLength+"");
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        // Snap-time keys map to slots as follows. The first slot is always
                        // "firsttime" and the last is always "numFifthpartstr", whatever the
                        // count. The slots between take "numsecondpartstr", "numthirdpartstr" and
                        // "numfourpartstr" in that order. With photoMark 3, for example, the
                        // entries use firsttime, numsecondpartstr and numFifthpartstr.
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);

                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl1)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl1);
                        }else {
                            String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                            userTcPhoto1.setSnapTime(s3);
                            userTcPhoto1.setUrl(imgurl1);
                        }
                        strphotoList.add(userTcPhoto1);
                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto2.setSnapTime(numFifthpartstr);
                            userTcPhoto2.setUrl(imgurl2);
                        }else {
                            String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                            userTcPhoto2.setSnapTime(s3);
                            userTcPhoto2.setUrl(imgurl2);
                        }
                        strphotoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }else if (photoMark ==4){
                        LogUtils.e("readLength",readLength+"");
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");

                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                        String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);

                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl1)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl1);
                        }else {
                            String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                            userTcPhoto1.setSnapTime(s3);
                            userTcPhoto1.setUrl(imgurl1);
                        }
                        strphotoList.add(userTcPhoto1);
                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto2.setSnapTime(numthirdpartstr);
                            userTcPhoto2.setUrl(imgurl2);
                        }else {
                            String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                            userTcPhoto2.setSnapTime(s3);
                            userTcPhoto2.setUrl(imgurl2);
                        }
                        strphotoList.add(userTcPhoto2);

                        UserTcPhoto userTcPhoto3=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl3)) {
                            userTcPhoto3.setSnapTime(numFifthpartstr);
                            userTcPhoto3.setUrl(imgurl3);
                        }else {
                            String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                            userTcPhoto3.setSnapTime(s3);
                            userTcPhoto3.setUrl(imgurl3);
                        }
                        strphotoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }else if (photoMark ==5){
                        LogUtils.e("readLength",readLength+"");
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");

                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");

                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                        String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                        String numfourpartstr = sharedPreferences.getString("numfourpartstr" + otcSn, "");

                        String imgurl4 = sharedPreferences.getString("imgurl4" + otcSn + learnSn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();

                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);

                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl1)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl1);
                        }else {
                            String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                            userTcPhoto1.setSnapTime(s3);
                            userTcPhoto1.setUrl(imgurl1);
                        }
                        strphotoList.add(userTcPhoto1);

                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto2.setSnapTime(numthirdpartstr);
                            userTcPhoto2.setUrl(imgurl2);
                        }else {
                            String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                            userTcPhoto2.setSnapTime(s3);
                            userTcPhoto2.setUrl(imgurl2);
                        }
                        strphotoList.add(userTcPhoto2);
                        UserTcPhoto userTcPhoto3=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl3)) {
                            userTcPhoto3.setSnapTime(numfourpartstr);
                            userTcPhoto3.setUrl(imgurl3);
                        }else {
                            String s3 =HelpUtil.subStringFn(numfourpartstr,3,8);
                            userTcPhoto3.setSnapTime(s3);
                            userTcPhoto3.setUrl(imgurl3);
                        }
                        strphotoList.add(userTcPhoto3);
                        UserTcPhoto userTcPhoto4=new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl4)) {
                            userTcPhoto4.setSnapTime(numFifthpartstr);
                            userTcPhoto4.setUrl(imgurl4);
                        }else {
                            String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                            userTcPhoto4.setSnapTime(s3);
                            userTcPhoto4.setUrl(imgurl4);
                        }
                        strphotoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

                    }


                    // After the partial save the switch is left, so the full-length checks below
                    // never run on this path.
                    break;
                }
                // The branch above breaks whenever sssNum2 < courseLength*60, so this condition
                // always holds when reached. The break after this block only runs if that ever
                // changes.
                if (sssNum2>=courseLength*60){
                    //判断是否有练习题 且 若有练习题 是否练习

                    if (rowscourseList.size()!=0){
                        for (int i = 0; i < rowscourseList.size(); i++) {
                            // Every quiz row must be both answered (isSelect) and correct
                            // (isLOOP). The first row failing either test stops the submission and
                            // shows its 1-based number, so the row at index 2 is reported as
                            // question 3. An empty list skips the check entirely.
                            if (rowscourseList.get(i).isSelect()){

                            }else {
                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题未答，请答题");
                                return;
                            }
                            if (rowscourseList.get(i).isLOOP()){

                            }else {
                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
                                return;
                            }
                        }
                    }

                    String userId = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, 0);

                    long otcSn = sharedPreferences.getLong("otcSn", 0);
                    long learnSn = sharedPreferences.getLong("learnsn", 0);

                    long tcsn = sharedPreferences.getLong("tcsn", 0);
                    String orgId = sharedPreferences.getString("orgId", "");

                    long photoMark = sharedPreferences.getLong("photoMark", 0);

                    // Full-length submission: the same photoMark branches as above, but missing
                    // photos now block sending.
                    if (photoMark ==1){
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        // A full submission needs every slot's photo. The first missing URL opens
                        // that slot's own prompt and returns without sending. initDialog covers
                        // the first slot, and initDialog3 through initDialog6 cover the second
                        // through fifth.
                        if (TextUtils.isEmpty(imgurl)){
                            initDialog();
                            return;
                        }

                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        // The progress dialog is not cancelable. Only a call to dismiss() on
                        // mProgressDialog removes it. The field is overwritten by every submission
                        // path.
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        // A full submission reports courseLength as the read length, not the
                        // measured time. It also passes the constant 1L, this activity and the
                        // value 3.
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,

                                        courseLength, 1L,
                                        strphotoList, this,3);

                    }else if (photoMark ==0){
                        // photoMark 0 skips the photo check, so the stored URL is sent even when
                        // it is empty, together with the unmodified "firsttime" string.
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(imgurl);
                        strphotoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                        courseLength, 1L,
                                        strphotoList, this,3);

                    }else if (photoMark ==2){

                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        if (TextUtils.isEmpty(imgurl)){
                            initDialog();
                            return;
                        }else if (TextUtils.isEmpty(imgurl1)){
                            initDialog3();
                            return;
                        }

                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        String s2 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        userTcPhoto1.setSnapTime(s2);
                        userTcPhoto1.setUrl(imgurl1);
                        strphotoList.add(userTcPhoto);
                        strphotoList.add(userTcPhoto1);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                        courseLength, 1L,
                                        strphotoList, this,3);

                    }else if (photoMark ==3){
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        if (TextUtils.isEmpty(imgurl)){
                            initDialog();
                            return;
                        }else if (TextUtils.isEmpty(imgurl1)){
                            initDialog3();
                            return;
                        }else if (TextUtils.isEmpty(imgurl2)){
                            initDialog4();
                            return;
                        }

                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                        String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        userTcPhoto1.setSnapTime(s2);
                        userTcPhoto1.setUrl(imgurl1);
                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        userTcPhoto2.setSnapTime(s3);
                        userTcPhoto2.setUrl(imgurl2);
                        strphotoList.add(userTcPhoto);
                        strphotoList.add(userTcPhoto1);
                        strphotoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                        courseLength, 1L,
                                        strphotoList, this,3);

                    }else if (photoMark ==4){

                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                        if (TextUtils.isEmpty(imgurl)){
                            initDialog();
                            return;
                        }else if (TextUtils.isEmpty(imgurl1)){
                            initDialog3();
                            return;
                        }else if (TextUtils.isEmpty(imgurl2)){
                            initDialog4();
                            return;
                        }else if (TextUtils.isEmpty(imgurl3)){
                            initDialog5();
                            return;
                        }


                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                        String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                        String s4 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        userTcPhoto1.setSnapTime(s2);
                        userTcPhoto1.setUrl(imgurl1);
                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        userTcPhoto2.setSnapTime(s3);
                        userTcPhoto2.setUrl(imgurl2);

                        UserTcPhoto userTcPhoto3=new UserTcPhoto();
                        userTcPhoto3.setSnapTime(s4);
                        userTcPhoto3.setUrl(imgurl3);
                        strphotoList.add(userTcPhoto);
                        strphotoList.add(userTcPhoto1);
                        strphotoList.add(userTcPhoto2);
                        strphotoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                        courseLength, 1L,
                                        strphotoList, this,3);

                    }else if (photoMark ==5){
                        String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                        String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                        String imgurl4 = sharedPreferences.getString("imgurl4" + otcSn + learnSn, "");

                        // Checks run in slot order, so when the first and third photos are both
                        // missing, only the first slot's prompt is shown.
                        if (TextUtils.isEmpty(imgurl)){
                            initDialog();
                            return;
                        }else if (TextUtils.isEmpty(imgurl1)){
                            initDialog3();
                            return;
                        }else if (TextUtils.isEmpty(imgurl2)){
                            initDialog4();
                            return;
                        }else if (TextUtils.isEmpty(imgurl3)){
                            initDialog5();
                            return;
                        }else if (TextUtils.isEmpty(imgurl4)){
                            initDialog6();
                            return;
                        }

                        String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");

                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");

                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                        String numfourpartstr = sharedPreferences.getString("numfourpartstr" + otcSn, "");

                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                        // Every slot's URL is known to be non-empty at this point, so every time
                        // string, including the last, goes through subStringFn.
                        String s1 =HelpUtil.subStringFn(firsttime,3,8);
                        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                        String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                        String s4 =HelpUtil.subStringFn(numfourpartstr,3,8);
                        String s5 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                        List<UserTcPhoto>   strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto=new UserTcPhoto();
                        userTcPhoto.setSnapTime(s1);
                        userTcPhoto.setUrl(imgurl);
                        UserTcPhoto userTcPhoto1=new UserTcPhoto();
                        userTcPhoto1.setSnapTime(s2);
                        userTcPhoto1.setUrl(imgurl1);
                        UserTcPhoto userTcPhoto2=new UserTcPhoto();
                        userTcPhoto2.setSnapTime(s3);
                        userTcPhoto2.setUrl(imgurl2);
                        UserTcPhoto userTcPhoto3=new UserTcPhoto();
                        userTcPhoto3.setSnapTime(s4);
                        userTcPhoto3.setUrl(imgurl3);
                        UserTcPhoto userTcPhoto4=new UserTcPhoto();
                        userTcPhoto4.setSnapTime(s5);
                        userTcPhoto4.setUrl(imgurl4);
                        strphotoList.add(userTcPhoto);
                        strphotoList.add(userTcPhoto1);
                        strphotoList.add(userTcPhoto2);
                        strphotoList.add(userTcPhoto3);
                        strphotoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        // Submission paths run only after the quiz and photo checks have passed,
                        // so the progress dialog never appears for a rejected attempt.
                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().
                                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                        courseLength, 1L,
                                        strphotoList, this,3);
                    }

                    // This leaves the switch after a full submission.
                    break;
                }
                break;
            }
            // Submit button. The time threshold here is the stored "num"+otcSn value, compared
            // directly against elapsed seconds, not courseLength*60. There is no under-a-minute
            // discard path.
            case 2131300312: {
                //学习时间足够且测验题全部答对时提交
                if (Utils.isFastClicker()){
                    return;
                }
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, 0);

                long otcSn = sharedPreferences.getLong("otcSn", 0);
                long learnSn = sharedPreferences.getLong("learnsn", 0);
                String numTime=sharedPreferences.getString("format" + otcSn + learnSn,"");
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                // "num" is keyed by otcSn only and defaults to 0 when absent. With no stored
                // value, any elapsed time passes the check below.
                long num = sharedPreferences.getLong("num" + otcSn, 0);
                long tcsn = sharedPreferences.getLong("tcsn", 0);
                sharedPreferences.getString("statYm", "");
                String orgId = sharedPreferences.getString("orgId", "");

                String[] split = numTime.split(":");
                String sihours = split[0];
                String simin = split[1];
                String sisss = split[2];

                int hours = Integer.valueOf(sihours);
                int min = Integer.valueOf(simin);
                int sss = Integer.valueOf(sisss);

                //总时长
                long sssNum=hours*3600L+min*60L+sss*1L;
                // For example, with num 1800, "00:29:59" (1799 seconds) is refused and "00:30:00"
                // (1800 seconds) passes.
                if (sssNum<num){
                    HelpUtil.showTiShiDialog(this,"学习时间不足，不能提交。");
                    break;
                }

                //判断是否有练习题 且 若有练习题 是否练习
                if (rowscourseList.size()!=0){
                    for (int i = 0; i < rowscourseList.size(); i++) {
                        if (!rowscourseList.get(i).isSelect()){
                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题未答，请答题");
                            return;
                        }
                        if (!rowscourseList.get(i).isLOOP()){
                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
                            return;
                        }
                    }
                }

                long photoMark = sharedPreferences.getLong("photoMark", 0);
                long courseLength = sharedPreferences.getLong("courseLength", 0);

                if (photoMark ==1){
                    if (TextUtils.isEmpty(imgurl)){
                        //还没有照片时，学习超过一分钟则记录拍照时间并弹出拍照框
                        SharedPreferences sharedPreferences1=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), 0);
                        // This re-reads the same time string and parses it by colon positions
                        // instead of split. It therefore expects the same hours:minutes:seconds
                        // form, and the result equals sssNum computed above.
                        long otcSn1 = sharedPreferences1.getLong("otcSn", 0);
                        String format = sharedPreferences1.getString("format" + otcSn1 + sharedPreferences1.getLong("learnsn", 0), "");
                        int firstColon = format.indexOf(":");
                        int minStart = firstColon + 1;
                        int secondColon = format.indexOf(":", minStart);
                        long seconds = Integer.parseInt(format.substring(0, firstColon)) * 60L * 60L
                                + Integer.parseInt(format.substring(minStart, secondColon)) * 60L
                                + Integer.parseInt(format.substring(secondColon + 1));
                        // This test needs strictly more than 60 seconds. "00:01:00" only shows the
                        // wait message, while "00:01:01" (61 seconds) records the time.
                        if (seconds > 60){
                            // The current elapsed time is stored, in the form getStringTime
                            // returns, as "firsttime"+otcSn, replacing any earlier value. That
                            // stored value is the snap time later sent with the first photo.
                            String stringTime = getStringTime(seconds);
                            SharedPreferences.Editor edit = sharedPreferences1.edit();
                            edit.putString("firsttime" + otcSn1, stringTime);
                            edit.commit();
                            // Only the TimerTask is cancelled here; timer1 is kept. A cancelled
                            // TimerTask cannot be rescheduled, so counting can only resume with a
                            // new task instance.
                            timerTask.cancel();
                            initDialog();
                        }else {
                            HelpUtil.showTiShiDialog(this,"请等待拍照");
                        }
                        return;
                    }

                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    String s1 =HelpUtil.subStringFn(firsttime,3,8);
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(s1);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);

                }else if (photoMark ==0){
                    // photoMark 0 sends one entry with the unmodified firsttime and whatever
                    // imgurl holds, without checking for a photo.
                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(firsttime);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);

                }else if (photoMark ==2){
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                    // In photoMark 2 to 5, a missing photo cancels timerTask before its prompt
                    // opens, so timerTask must be non-null here. The first empty slot wins,
                    // checked in slot order.
                    if (TextUtils.isEmpty(imgurl)){
                        timerTask.cancel();
                        initDialog();
                        return;
                    }else if (TextUtils.isEmpty(imgurl1)){
                        timerTask.cancel();
                        initDialog3();
                        return;
                    }

                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                    String s1 =HelpUtil.subStringFn(firsttime,3,8);
                    String s2 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(s1);
                    userTcPhoto.setUrl(imgurl);
                    UserTcPhoto userTcPhoto1=new UserTcPhoto();
                    userTcPhoto1.setSnapTime(s2);
                    userTcPhoto1.setUrl(imgurl1);
                    strphotoList.add(userTcPhoto);
                    strphotoList.add(userTcPhoto1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);

                }else if (photoMark ==3){
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                    if (TextUtils.isEmpty(imgurl)){
                        timerTask.cancel();
                        initDialog();
                        return;
                    }else if (TextUtils.isEmpty(imgurl1)){
                        timerTask.cancel();
                        initDialog3();
                        return;
                    }else if (TextUtils.isEmpty(imgurl2)){
                        timerTask.cancel();
                        initDialog4();
                        return;
                    }

                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                    String s1 =HelpUtil.subStringFn(firsttime,3,8);
                    String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(s1);
                    userTcPhoto.setUrl(imgurl);
                    UserTcPhoto userTcPhoto1=new UserTcPhoto();
                    userTcPhoto1.setSnapTime(s2);
                    userTcPhoto1.setUrl(imgurl1);
                    UserTcPhoto userTcPhoto2=new UserTcPhoto();
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                    strphotoList.add(userTcPhoto);
                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);

                }else if (photoMark ==4){
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                    String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                    if (TextUtils.isEmpty(imgurl)){
                        timerTask.cancel();
                        initDialog();
                        return;
                    }else if (TextUtils.isEmpty(imgurl1)){
                        timerTask.cancel();
                        initDialog3();
                        return;
                    }else if (TextUtils.isEmpty(imgurl2)){
                        timerTask.cancel();
                        initDialog4();
                        return;
                    }else if (TextUtils.isEmpty(imgurl3)){
                        timerTask.cancel();
                        initDialog5();
                        return;
                    }

                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");
                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                    String s1 =HelpUtil.subStringFn(firsttime,3,8);
                    String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String s4 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(s1);
                    userTcPhoto.setUrl(imgurl);
                    UserTcPhoto userTcPhoto1=new UserTcPhoto();
                    userTcPhoto1.setSnapTime(s2);
                    userTcPhoto1.setUrl(imgurl1);
                    UserTcPhoto userTcPhoto2=new UserTcPhoto();
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                    UserTcPhoto userTcPhoto3=new UserTcPhoto();
                    userTcPhoto3.setSnapTime(s4);
                    userTcPhoto3.setUrl(imgurl3);
                    strphotoList.add(userTcPhoto);
                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    strphotoList.add(userTcPhoto3);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);

                }else if (photoMark ==5){
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                    String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                    String imgurl4 = sharedPreferences.getString("imgurl4" + otcSn + learnSn, "");
                    if (TextUtils.isEmpty(imgurl)){
                        timerTask.cancel();
                        initDialog();
                        return;
                    }else if (TextUtils.isEmpty(imgurl1)){
                        timerTask.cancel();
                        initDialog3();
                        return;
                    }else if (TextUtils.isEmpty(imgurl2)){
                        timerTask.cancel();
                        initDialog4();
                        return;
                    }else if (TextUtils.isEmpty(imgurl3)){
                        timerTask.cancel();
                        initDialog5();
                        return;
                    }else if (TextUtils.isEmpty(imgurl4)){
                        timerTask.cancel();
                        initDialog6();
                        return;
                    }

                    String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");
                    String numfourpartstr = sharedPreferences.getString("numfourpartstr" + otcSn, "");
                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                    String s1 =HelpUtil.subStringFn(firsttime,3,8);
                    String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                    String s4 =HelpUtil.subStringFn(numfourpartstr,3,8);
                    String s5 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    List<UserTcPhoto>   strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto=new UserTcPhoto();
                    userTcPhoto.setSnapTime(s1);
                    userTcPhoto.setUrl(imgurl);
                    UserTcPhoto userTcPhoto1=new UserTcPhoto();
                    userTcPhoto1.setSnapTime(s2);
                    userTcPhoto1.setUrl(imgurl1);
                    UserTcPhoto userTcPhoto2=new UserTcPhoto();
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                    UserTcPhoto userTcPhoto3=new UserTcPhoto();
                    userTcPhoto3.setSnapTime(s4);
                    userTcPhoto3.setUrl(imgurl3);
                    UserTcPhoto userTcPhoto4=new UserTcPhoto();
                    userTcPhoto4.setSnapTime(s5);
                    userTcPhoto4.setUrl(imgurl4);
                    strphotoList.add(userTcPhoto);
                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    strphotoList.add(userTcPhoto3);
                    strphotoList.add(userTcPhoto4);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().
                            getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                                    courseLength, 1L,
                                    strphotoList, this,3);
                }
                break;
            }
            // When collapsed, a tap expands the panel and relabels the control to collapse it, and
            // the reverse; the flag flips to match. Because isloob starts true, the first tap
            // expands.
            case 2131298382:
                //展开或收起照片
                if (!isloob) {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(2131624035);
                    isloob=true;
                } else {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(2131624617);
                    isloob=false;

                }


                break;
            case 2131298491:
                toggle();
                break;
            case 2131300314: {
                //保存进度
                //根据学习时间判断：未满课程时长则弹出提示框并保存进度，达到课程时长则提交。

                if (Utils.isFastClicker()){
                    return;
                }
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sharedPreferences1=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, 0);

                long otcSn = sharedPreferences1.getLong("otcSn", 0);
                long learnSn = sharedPreferences1.getLong("learnsn", 0);
                long courseLength = sharedPreferences1.getLong("courseLength", 0);
                String numTime=sharedPreferences1.getString("format" + otcSn + learnSn,"");

                String[] split = numTime.split(":");
                String sihours = split[0];
                String simin = split[1];
                String sisss = split[2];

                int hours = Integer.valueOf(sihours);
                int min = Integer.valueOf(simin);
                int sss = Integer.valueOf(sisss);

                //总时长
                long sssNum=hours*3600L+min*60L+sss*1L;

// This uses the same three-way split as the back button. Under a minute it offers to discard
// progress. Under courseLength minutes it saves a partial read, but only after confirmation.
// Otherwise it runs the full submission checks.
if (sssNum<60){//时间没到1分钟时

    // Same discard-and-exit dialog as the back button. Confirming clears the whole per-user file
    // and stops both timers before finishing.
    HelpUtil.showTiShiDialog(this,"您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。","确认退出","继续学习", new DialogListener(){
        @Override
        public void onSure() {
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.clear();
            edit.commit();
            // timerTask and timer1 must both be non-null; afterwards both are nulled, because a
            // cancelled Timer or TimerTask cannot be scheduled again.
            timerTask.cancel();
            timer1.cancel();
            timerTask=null;
            timer1=null;
            finish();
        }

        @Override
        public void onFail() {

        }
    });
}else if (sssNum<courseLength*60){//时间没到
    // Between one minute and the course length, progress is saved only if the user confirms
    // leaving.
    HelpUtil.showTiShiDialog(this,"您的学习进度已保存，下次进入将继续本课程的学习。","确认退出","继续学习", new DialogListener(){
        @Override
        public void onSure() {
            // Nothing is saved unless the user confirms; onFail leaves everything unchanged.
            // onSure reads the preferences again instead of reusing the sssNum computed at click
            // time. The reported readLength therefore reflects the stored time string at the
            // moment of confirmation.
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences=   getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, 0);

            long otcSn = sharedPreferences.getLong("otcSn", 0);
            long learnSn = sharedPreferences.getLong("learnsn", 0);

            // The time string must still have three colon-separated parts at confirmation time.
            String[] split = sharedPreferences.getString("format" + otcSn + learnSn,"").split(":");
            String sihours = split[0];
            String simin = split[1];
            String sisss = split[2];

            // hours and min are read into long variables here. For the same string the total is
            // identical to the outer computation, e.g. "00:10:30" gives 630 seconds and a
            // readLength of 10.5.
            long hours = Integer.valueOf(sihours);
            long min = Integer.valueOf(simin);
            int sss = Integer.valueOf(sisss);

            long tcsn = sharedPreferences.getLong("tcsn", 0);
            String orgId = sharedPreferences.getString("orgId", "");

            long photoMark = sharedPreferences.getLong("photoMark", 0);

            //总时长
            long sssNum=hours*3600L+min*60L+sss*1L;

            double dquantity = sssNum;  //已经度过的时长
            double readLength = dquantity / 60;
            // The photoMark branches below build the same lists as the back button's partial save,
            // in the same slot order.
            if (photoMark ==1){
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                LogUtils.e("readLength", readLength + "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");

                List<UserTcPhoto>   strphotoList = new ArrayList<>();
                String s1 =HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(s1);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }else if (photoMark ==0){
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                LogUtils.e("readLength", readLength + "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                List<UserTcPhoto>   strphotoList = new ArrayList<>();
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(firsttime);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }else if (photoMark ==2){
                LogUtils.e("readLength",readLength+"");
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                List<UserTcPhoto>   strphotoList = new ArrayList<>();
                String s1 =HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(s1);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);

                UserTcPhoto userTcPhoto1=new UserTcPhoto();
                // Same rule as the back button: a slot without a URL is still sent, with its
                // untrimmed time string, so the partial list keeps photoMark entries.
                if (TextUtils.isEmpty(imgurl1)) {
                    userTcPhoto1.setSnapTime(numFifthpartstr);
                    userTcPhoto1.setUrl(imgurl1);
                }else {
                    String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    userTcPhoto1.setSnapTime(s3);
                    userTcPhoto1.setUrl(imgurl1);
                }

                strphotoList.add(userTcPhoto1);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }else if (photoMark ==3){
                LogUtils.e("readLength",readLength+"");
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                List<UserTcPhoto>   strphotoList = new ArrayList<>();
                String s1 =HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(s1);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);

                UserTcPhoto userTcPhoto1=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl1)) {
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    userTcPhoto1.setUrl(imgurl1);
                }else {
                    String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    userTcPhoto1.setSnapTime(s3);
                    userTcPhoto1.setUrl(imgurl1);
                }
                strphotoList.add(userTcPhoto1);
                UserTcPhoto userTcPhoto2=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl2)) {
                    userTcPhoto2.setSnapTime(numFifthpartstr);
                    userTcPhoto2.setUrl(imgurl2);
                }else {
                    String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                }
                strphotoList.add(userTcPhoto2);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }else if (photoMark ==4){
                LogUtils.e("readLength",readLength+"");
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");
                String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");

                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");
                String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");

                List<UserTcPhoto>   strphotoList = new ArrayList<>();
                String s1 =HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(s1);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);

                UserTcPhoto userTcPhoto1=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl1)) {
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    userTcPhoto1.setUrl(imgurl1);
                }else {
                    String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    userTcPhoto1.setSnapTime(s3);
                    userTcPhoto1.setUrl(imgurl1);
                }
                strphotoList.add(userTcPhoto1);
                UserTcPhoto userTcPhoto2=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl2)) {
                    userTcPhoto2.setSnapTime(numthirdpartstr);
                    userTcPhoto2.setUrl(imgurl2);
                }else {
                    String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                }
                strphotoList.add(userTcPhoto2);

                UserTcPhoto userTcPhoto3=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl3)) {
                    userTcPhoto3.setSnapTime(numFifthpartstr);
                    userTcPhoto3.setUrl(imgurl3);
                }else {
                    String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    userTcPhoto3.setSnapTime(s3);
                    userTcPhoto3.setUrl(imgurl3);
                }
                strphotoList.add(userTcPhoto3);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }else if (photoMark ==5){
                LogUtils.e("readLength",readLength+"");
                String imgurl = sharedPreferences.getString("imgurl" + otcSn + learnSn, "");
                String firsttime = sharedPreferences.getString("firsttime" + otcSn, "");

                String imgurl1 = sharedPreferences.getString("imgurl1" + otcSn + learnSn, "");
                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcSn, "");

                String imgurl2 = sharedPreferences.getString("imgurl2" + otcSn + learnSn, "");
                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otcSn, "");

                String imgurl3 = sharedPreferences.getString("imgurl3" + otcSn + learnSn, "");
                String numfourpartstr = sharedPreferences.getString("numfourpartstr" + otcSn, "");

                String imgurl4 = sharedPreferences.getString("imgurl4" + otcSn + learnSn, "");
                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcSn, "");
                List<UserTcPhoto>   strphotoList = new ArrayList<>();

                String s1 =HelpUtil.subStringFn(firsttime,3,8);
                UserTcPhoto userTcPhoto=new UserTcPhoto();
                userTcPhoto.setSnapTime(s1);
                userTcPhoto.setUrl(imgurl);
                strphotoList.add(userTcPhoto);

                UserTcPhoto userTcPhoto1=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl1)) {
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    userTcPhoto1.setUrl(imgurl1);
                }else {
                    String s3 =HelpUtil.subStringFn(numsecondpartstr,3,8);
                    userTcPhoto1.setSnapTime(s3);
                    userTcPhoto1.setUrl(imgurl1);
                }
                strphotoList.add(userTcPhoto1);

                UserTcPhoto userTcPhoto2=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl2)) {
                    userTcPhoto2.setSnapTime(numthirdpartstr);
                    userTcPhoto2.setUrl(imgurl2);
                }else {
                    String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
                    userTcPhoto2.setSnapTime(s3);
                    userTcPhoto2.setUrl(imgurl2);
                }
                strphotoList.add(userTcPhoto2);
                UserTcPhoto userTcPhoto3=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl3)) {
                    userTcPhoto3.setSnapTime(numfourpartstr);
                    userTcPhoto3.setUrl(imgurl3);
                }else {
                    String s3 =HelpUtil.subStringFn(numfourpartstr,3,8);
                    userTcPhoto3.setSnapTime(s3);
                    userTcPhoto3.setUrl(imgurl3);
                }
                strphotoList.add(userTcPhoto3);
                UserTcPhoto userTcPhoto4=new UserTcPhoto();
                if (TextUtils.isEmpty(imgurl4)) {
                    userTcPhoto4.setSnapTime(numFifthpartstr);
                    userTcPhoto4.setUrl(imgurl4);
                }else {
                    String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
                    userTcPhoto4.setSnapTime(s3);
                    userTcPhoto4.setUrl(imgurl4);
                }
                strphotoList.add(userTcPhoto4);
                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                initsavedata(userId, orgId, tcsn, otcSn, learnSn, readLength, strphotoList);

            }


        }

        @Override
        public void onFail() {

        }
    });
}else if (sssNum>=courseLength*60){//时间大于课程总时长
    //判断是否有练习题 且 若有练习题 是否练习

    if (rowscourseList.size()!=0){
        // Full-length path: every quiz row must be answered and correct, and the first failure
        // reports its 1-based number.
        for (int i = 0; i < rowscourseList.size(); i++) {
            if (rowscourseList.get(i).isSelect()){

            }else {
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题未答，请答题");
                return;
            }
            if (rowscourseList.get(i).isLOOP()){

            }else {
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i+1)+"测验题回答错误，请重新答题");
                return;
            }
        }
    }

    // From here on, values come from sharedPreferences1, read when the button was pressed. There
    // is no confirmation step, so they cannot change before sending.
    long photoMark = sharedPreferences1.getLong("photoMark", 0);
    long tcsn = sharedPreferences1.getLong("tcsn", 0);
    String orgId = sharedPreferences1.getString("orgId", "");

    // photoMark 1 requires the first photo and sends the subStringFn form of firsttime.
    if (photoMark ==1){
        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        // Same gating as the back button: the first empty URL opens that slot's prompt and stops
        // the submission. These prompts do not cancel timerTask, unlike the submit button.
        if (TextUtils.isEmpty(imgurl)){
            initDialog();
            return;
        }
        String s1 =HelpUtil.subStringFn(firsttime,3,8);
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        // The URL is set before the snap time here. Only the list order matters, and that still
        // matches slot order.
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(s1);
        strphotoList.add(userTcPhoto);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);

    }else if (photoMark ==0){
        // photoMark 0 sends one entry with no photo check, using the unmodified firsttime.
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(firsttime);
        strphotoList.add(userTcPhoto);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);

    }else if (photoMark ==2){
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        String imgurl1 = sharedPreferences1.getString("imgurl1" + otcSn + learnSn, "");
        if (TextUtils.isEmpty(imgurl)){
            initDialog();
            return;
        }else if (TextUtils.isEmpty(imgurl1)){
            initDialog3();
            return;
        }

        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr" + otcSn, "");
        String s1 =HelpUtil.subStringFn(firsttime,3,8);
        String s2 =HelpUtil.subStringFn(numFifthpartstr,3,8);
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(s1);
        UserTcPhoto userTcPhoto1=new UserTcPhoto();
        userTcPhoto1.setUrl(imgurl1);
        userTcPhoto1.setSnapTime(s2);
        strphotoList.add(userTcPhoto);
        strphotoList.add(userTcPhoto1);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);

    }else if (photoMark ==3){
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        String imgurl1 = sharedPreferences1.getString("imgurl1" + otcSn + learnSn, "");
        String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr" + otcSn, "");
        String imgurl2 = sharedPreferences1.getString("imgurl2" + otcSn + learnSn, "");
        if (TextUtils.isEmpty(imgurl)){
            initDialog();
            return;
        }else if (TextUtils.isEmpty(imgurl1)){
            initDialog3();
            return;
        }else if (TextUtils.isEmpty(imgurl2)){
            initDialog4();
            return;
        }

        String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr" + otcSn, "");
        String s1 =HelpUtil.subStringFn(firsttime,3,8);
        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
        String s3 =HelpUtil.subStringFn(numFifthpartstr,3,8);
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(s1);
        UserTcPhoto userTcPhoto1=new UserTcPhoto();
        userTcPhoto1.setUrl(imgurl1);
        userTcPhoto1.setSnapTime(s2);
        UserTcPhoto userTcPhoto2=new UserTcPhoto();
        userTcPhoto2.setUrl(imgurl2);
        userTcPhoto2.setSnapTime(s3);
        strphotoList.add(userTcPhoto);
        strphotoList.add(userTcPhoto1);
        strphotoList.add(userTcPhoto2);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);

    }else if (photoMark ==4){
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        String imgurl1 = sharedPreferences1.getString("imgurl1" + otcSn + learnSn, "");
        String imgurl2 = sharedPreferences1.getString("imgurl2" + otcSn + learnSn, "");
        String imgurl3 = sharedPreferences1.getString("imgurl3" + otcSn + learnSn, "");
        if (TextUtils.isEmpty(imgurl)){
            initDialog();
            return;
        }else if (TextUtils.isEmpty(imgurl1)){
            initDialog3();
            return;
        }else if (TextUtils.isEmpty(imgurl2)){
            initDialog4();
            return;
        }else if (TextUtils.isEmpty(imgurl3)){
            initDialog5();
            return;
        }

        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr" + otcSn, "");
        String numthirdpartstr = sharedPreferences1.getString("numthirdpartstr" + otcSn, "");
        String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr" + otcSn, "");
        String s1 =HelpUtil.subStringFn(firsttime,3,8);
        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
        String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
        String s4 =HelpUtil.subStringFn(numFifthpartstr,3,8);
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(s1);
        UserTcPhoto userTcPhoto1=new UserTcPhoto();
        userTcPhoto1.setUrl(imgurl1);
        userTcPhoto1.setSnapTime(s2);
        UserTcPhoto userTcPhoto2=new UserTcPhoto();
        userTcPhoto2.setUrl(imgurl2);
        userTcPhoto2.setSnapTime(s3);
        UserTcPhoto userTcPhoto3=new UserTcPhoto();
        userTcPhoto3.setUrl(imgurl3);
        userTcPhoto3.setSnapTime(s4);
        strphotoList.add(userTcPhoto);
        strphotoList.add(userTcPhoto1);
        strphotoList.add(userTcPhoto2);
        strphotoList.add(userTcPhoto3);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);

    }else if (photoMark ==5){
        String imgurl = sharedPreferences1.getString("imgurl" + otcSn + learnSn, "");
        String imgurl1 = sharedPreferences1.getString("imgurl1" + otcSn + learnSn, "");
        String imgurl2 = sharedPreferences1.getString("imgurl2" + otcSn + learnSn, "");
        String imgurl3 = sharedPreferences1.getString("imgurl3" + otcSn + learnSn, "");
        String imgurl4 = sharedPreferences1.getString("imgurl4" + otcSn + learnSn, "");
        if (TextUtils.isEmpty(imgurl)){
            initDialog();
            return;
        }else if (TextUtils.isEmpty(imgurl1)){
            initDialog3();
            return;
        }else if (TextUtils.isEmpty(imgurl2)){
            initDialog4();
            return;
        }else if (TextUtils.isEmpty(imgurl3)){
            initDialog5();
            return;
        }else if (TextUtils.isEmpty(imgurl4)){
            initDialog6();
            return;
        }

        String firsttime = sharedPreferences1.getString("firsttime" + otcSn, "");
        String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr" + otcSn, "");
        String numthirdpartstr = sharedPreferences1.getString("numthirdpartstr" + otcSn, "");
        String numfourpartstr = sharedPreferences1.getString("numfourpartstr" + otcSn, "");
        String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr" + otcSn, "");
        String s1 =HelpUtil.subStringFn(firsttime,3,8);
        String s2 =HelpUtil.subStringFn(numsecondpartstr,3,8);
        String s3 =HelpUtil.subStringFn(numthirdpartstr,3,8);
        String s4 =HelpUtil.subStringFn(numfourpartstr,3,8);
        String s5 =HelpUtil.subStringFn(numFifthpartstr,3,8);
        List<UserTcPhoto>   strphotoList = new ArrayList<>();
        UserTcPhoto userTcPhoto=new UserTcPhoto();
        userTcPhoto.setUrl(imgurl);
        userTcPhoto.setSnapTime(s1);
        UserTcPhoto userTcPhoto1=new UserTcPhoto();
        userTcPhoto1.setUrl(imgurl1);
        userTcPhoto1.setSnapTime(s2);
        UserTcPhoto userTcPhoto2=new UserTcPhoto();
        userTcPhoto2.setUrl(imgurl2);
        userTcPhoto2.setSnapTime(s3);
        UserTcPhoto userTcPhoto3=new UserTcPhoto();
        userTcPhoto3.setUrl(imgurl3);
        userTcPhoto3.setSnapTime(s4);
        UserTcPhoto userTcPhoto4=new UserTcPhoto();
        userTcPhoto4.setUrl(imgurl4);
        userTcPhoto4.setSnapTime(s5);
        strphotoList.add(userTcPhoto);
        strphotoList.add(userTcPhoto1);
        strphotoList.add(userTcPhoto2);
        strphotoList.add(userTcPhoto3);
        strphotoList.add(userTcPhoto4);
        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().
                getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnSn,
                        courseLength, 1L,
                        strphotoList, this,3);
    }

}
                break;
            }
            // Any other view id is ignored.
            default:
                break;
        }
    }
}
