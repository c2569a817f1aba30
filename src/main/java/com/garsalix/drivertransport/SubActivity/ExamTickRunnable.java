/*
 * Runs on the UI thread for each exam-timer tick. It takes the activity-wide second counter and
 * shows it. It saves that time and four photo checkpoints (firsttime, plus three stored as longs
 * in preferences) as formatted strings. If the count reaches a checkpoint whose photo view is
 * still empty, it cancels the activity's timer and opens that checkpoint's dialog. On other ticks,
 * once elapsed seconds equal courseLength minutes, it cancels the timer, checks the quiz rows, and
 * passes four photo records with their snap times to initsuredata.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class ExamTickRunnable implements Runnable {
    final ExamTimerTask task;

    ExamTickRunnable(ExamTimerTask task) {
        this.task = task;
    }

    public void run() {
        // The counter lives on the activity, not on the task, so it keeps its value when a new
        // ExamTimerTask is created. Post-increment means current is the value before this tick's
        // increment.
        long current = task.parent.activity.formattimecnt++;
        String formattime = task.parent.activity.getStringTime(current);
        this.task.parent.activity.tv_cumulativeLength.setText(formattime);
        SharedPreferences sharedPref = this.task.parent.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
        // Missing keys read as 0, so an unset checkpoint matches the tick where current is 0.
        long numsecondpart = sharedPref.getLong("numsecondpart", 0);
        long numthirdpart = sharedPref.getLong("numthirdpart", 0);
        long numFifthpart = sharedPref.getLong("numFifthpart", 0);
        String firsttimestr = this.task.parent.activity.getStringTime(this.task.parent.activity.firsttime);
        String numsecondpartstr = this.task.parent.activity.getStringTime(numsecondpart);
        String numthirdpartstr = this.task.parent.activity.getStringTime(numthirdpart);
        String numFifthpartstr = this.task.parent.activity.getStringTime(numFifthpart);
        LogUtils.e("format", formattime);
        LogUtils.e("firsttime1", firsttimestr);
        LogUtils.e("numsecondpartstr", numsecondpartstr);
        LogUtils.e("numthirdpartstr", numthirdpartstr);
        LogUtils.e("numFifthpartstr", numFifthpartstr);
        // Every tick synchronously commits the current time and all four formatted checkpoints.
        // The submission branch later reads these same keys back.
        SharedPreferences.Editor ed = sharedPref.edit();
        ed.putString("format", formattime);
        ed.putString("firsttime", firsttimestr);
        ed.putString("numsecondpartstr", numsecondpartstr);
        ed.putString("numthirdpartstr", numthirdpartstr);
        ed.putString("numFifthpartstr", numFifthpartstr);
        ed.commit();
        // The checkpoints are tested in order and only the first match acts. If two checkpoints
        // hold the same value, the earlier one wins. A matching tick never reaches the submission
        // branch.
        if (current == this.task.parent.activity.firsttime) {
            // A non-null drawable means this checkpoint's photo is already shown, so the tick does
            // nothing more.
            if (this.task.parent.activity.show_camera_iv.getDrawable() == null) {
                // With setYm empty, the timer is not cancelled and counting continues past the
                // checkpoint.
                if (TextUtils.isEmpty(this.task.parent.activity.setYm)) {
                    return;
                }
                ed.putString("firsttime", firsttimestr);
                ed.commit();
                // The timer is stopped before the dialog is opened, so no further ticks run while
                // the dialog is up.
                this.task.parent.activity.timerTask.cancel();
                this.task.parent.activity.initDialog();
            }
        } else if (current == numsecondpart) {
            if (this.task.parent.activity.show_camera_iv1.getDrawable() == null) {
                if (TextUtils.isEmpty(this.task.parent.activity.setYm)) {
                    return;
                }
                ed.putString("numsecondpartstr", numsecondpartstr);
                ed.commit();
                this.task.parent.activity.timerTask.cancel();
                this.task.parent.activity.initDialog3();
            }
        } else if (current == numthirdpart) {
            if (this.task.parent.activity.show_camera_iv2.getDrawable() == null) {
                if (TextUtils.isEmpty(this.task.parent.activity.setYm)) {
                    return;
                }
                ed.putString("numthirdpartstr", numthirdpartstr);
                ed.commit();
                this.task.parent.activity.timerTask.cancel();
                this.task.parent.activity.initDialog4();
            }
        } else if (current == numFifthpart) {
            if (this.task.parent.activity.show_camera_iv3.getDrawable() == null) {
                if (TextUtils.isEmpty(this.task.parent.activity.setYm)) {
                    return;
                }
                ed.putString("numFifthpartstr", numFifthpartstr);
                ed.commit();
                this.task.parent.activity.timerTask.cancel();
                this.task.parent.activity.initDialog5();
            }
        } else {
            String userId = UserManger.getUserInfo().getData().getUserId();
            long courseLength = sharedPref.getLong("courseLength", 0);
            LogUtils.e("退出拍照后计时", formattime + "/");
            // Expects three colon-separated fields of hours, minutes and seconds.
            String[] split = formattime.split(":");
            String hour = split[0];
            String minute = split[1];
            String seconds = split[2];
            // Example: "00:45:00" gives 0*3600 + 45*60 + 0 = 2700. With courseLength 45, the limit
            // is 45*60 = 2700, so the course is submitted on this tick. Equality is exact, so only
            // that single second triggers it.
            long courseintSec = Integer.valueOf(hour) * 3600L + Integer.valueOf(minute) * 60L + Integer.valueOf(seconds) * 1L;
            // Submit automatically once the elapsed time reaches the course length (in minutes)
            if (courseintSec == courseLength * 60) {
                // The timer is cancelled before any checks. If a check below returns early,
                // nothing restarts the timer here.
                this.task.parent.activity.timerTask.cancel();
                // With an empty setYm, the user only gets a prompt that automatic submission is
                // not possible.
                if (TextUtils.isEmpty(this.task.parent.activity.setYm)) {
                    HelpUtil.showTiShiDialog(this.task.parent.activity, "仅查看,不能自动提交");
                } else {
                    // An empty rowsList skips the quiz check and goes straight to the same
                    // submission as the else branch.
                    if (this.task.parent.activity.rowsList.size() != 0) {
                        // Stops at the first unanswered row (isSelect false) or the first wrong
                        // row (isLOOP false). It reports the 1-based question number and skips
                        // submission.
                        for (int i = 0; i < this.task.parent.activity.rowsList.size(); i++) {
                            if (!this.task.parent.activity.rowsList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(this.task.parent.activity, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            } else if (!this.task.parent.activity.rowsList.get(i).isLOOP()) {
                                HelpUtil.showTiShiDialog(this.task.parent.activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        }
                        // Re-reads the course ids and the checkpoint strings committed on earlier
                        // ticks, with defaults of 0 or "" for any key not set.
                        SharedPreferences sharedPref1 = this.task.parent.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                        long tcsn = sharedPref1.getLong("tcsn", 0);
                        String orgId = sharedPref1.getString("orgId", "");
                        long learnsn = sharedPref1.getLong("learnsn", 0);
                        String firsttime = sharedPref1.getString("firsttime", "");
                        String courselearnover2 = sharedPref1.getString("numsecondpartstr", "");
                        String courselearnover3 = sharedPref1.getString("numthirdpartstr", "");
                        String courselearnover4 = sharedPref1.getString("numFifthpartstr", "");
                        String strImg = sharedPref1.getString("imgurl", "");
                        String strImg1 = sharedPref1.getString("imgurl1", "");
                        String strImg2 = sharedPref1.getString("imgurl2", "");
                        String strImg3 = sharedPref1.getString("imgurl3", "");
                        // Each stored checkpoint string is cut with subStringFn(…, 3, 8) to form
                        // the snap time sent with its photo.
                        String courselearnover00 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String courselearnover1 = HelpUtil.subStringFn(courselearnover2, 3, 8);
                        String courselearnover2new = HelpUtil.subStringFn(courselearnover3, 3, 8);
                        String courselearnover3newnew = HelpUtil.subStringFn(courselearnover4, 3, 8);
                        // The list always has exactly four records in checkpoint order. Each pairs
                        // imgurl, imgurl1, imgurl2 or imgurl3 with the matching snap time.
                        List photoList = new ArrayList();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(strImg);
                        userTcPhoto1.setSnapTime(courselearnover00);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(strImg1);
                        userTcPhoto2.setSnapTime(courselearnover1);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(strImg2);
                        userTcPhoto3.setSnapTime(courselearnover2new);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(strImg3);
                        userTcPhoto4.setSnapTime(courselearnover3newnew);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        // The JSON form is only logged. initsuredata receives the list itself.
                        String strphotoList = new Gson().toJson(photoList);
                        LogUtils.e("strphotoList", strphotoList);
                        // Hands the user, organisation, course ids, courseLength and photos to the
                        // activity for submission.
                        this.task.parent.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, photoList);
                    } else {
                        // Builds and submits exactly the same payload as the branch above, without
                        // any quiz checks.
                        SharedPreferences sharedPref1 = this.task.parent.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                        long tcsn = sharedPref1.getLong("tcsn", 0);
                        String orgId = sharedPref1.getString("orgId", "");
                        long learnsn = sharedPref1.getLong("learnsn", 0);
                        String firsttime = sharedPref1.getString("firsttime", "");
                        String courselearnover2 = sharedPref1.getString("numsecondpartstr", "");
                        String courselearnover3 = sharedPref1.getString("numthirdpartstr", "");
                        String courselearnover4 = sharedPref1.getString("numFifthpartstr", "");
                        String strImg = sharedPref1.getString("imgurl", "");
                        String strImg1 = sharedPref1.getString("imgurl1", "");
                        String strImg2 = sharedPref1.getString("imgurl2", "");
                        String strImg3 = sharedPref1.getString("imgurl3", "");
                        String courselearnover00 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String courselearnover1 = HelpUtil.subStringFn(courselearnover2, 3, 8);
                        String courselearnover2new = HelpUtil.subStringFn(courselearnover3, 3, 8);
                        String courselearnover3newnew = HelpUtil.subStringFn(courselearnover4, 3, 8);
                        List photoList = new ArrayList();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(strImg);
                        userTcPhoto1.setSnapTime(courselearnover00);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(strImg1);
                        userTcPhoto2.setSnapTime(courselearnover1);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(strImg2);
                        userTcPhoto3.setSnapTime(courselearnover2new);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(strImg3);
                        userTcPhoto4.setSnapTime(courselearnover3newnew);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        String strphotoList = new Gson().toJson(photoList);
                        LogUtils.e("strphotoList", strphotoList);
                        this.task.parent.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, photoList);


                    }
                }
            }
        }

    }
}
