/*
 * Resumes the course timer from the count held in the activity's formattimecnt field. On each
 * firing a Tick runs on the UI thread, shows the count, and saves it and four photo checkpoint
 * times to the user's preferences. At a checkpoint where the activity holds exactly as many photos
 * as there are earlier checkpoints, the timer stops and the matching photo dialog opens. Once the
 * count reaches the course length, the timer stops and the quiz answers are checked. Any missing
 * photo is requested, and if all four photos are stored the snapshot list goes to initsuredata.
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
import java.util.TimerTask;

/**
 * Holds no counter of its own; the count lives in the activity, so a new task continues from
 * wherever formattimecnt was left.
 */
class AccidentCourseFourPhotoResumeTask extends TimerTask {
    final AccidentCourseTimerHandler outer;

    AccidentCourseFourPhotoResumeTask(AccidentCourseTimerHandler outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void run() {
        // Android views may only be touched on the UI thread, so the timer thread just posts a
        // Tick there.
        this.outer.activity.runOnUiThread(new Tick(this));
    }

    static class Tick implements Runnable {
        final AccidentCourseFourPhotoResumeTask outer;

        Tick(AccidentCourseFourPhotoResumeTask outer) {
            this.outer = outer;
        }

        public void run() {
            // Reads then advances the shared counter; everything below uses the pre-increment
            // value, so with formattimecnt at 120 this tick shows and tests 120 while the field
            // moves to 121.
            long count = this.outer.outer.activity.formattimecnt++;
            String format = this.outer.outer.activity.getStringTime(count);
            this.outer.outer.activity.tv_cumulativeLength.setText(format);
            String prefsName = "AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId();
            // There is one preferences file per user id.
            SharedPreferences sp = this.outer.outer.activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            // otcSn and learnsn pick the course and lesson, and later keys are suffixed with them
            // so each course keeps its own checkpoints and photo URLs; missing entries read as 0.
            long otcSn = sp.getLong("otcSn", 0);
            long learnsn = sp.getLong("learnsn", 0);
            long intfirsttime = sp.getLong("intfirsttime" + otcSn, 0);
            // Checkpoint counts for the second, third and fourth photos, kept beside intfirsttime;
            // a checkpoint never written reads as 0.
            long numsecondpart = sp.getLong("numsecondpart" + otcSn, 0);
            long numthirdpart = sp.getLong("numthirdpart" + otcSn, 0);
            long numFifthpart = sp.getLong("numFifthpart" + otcSn, 0);
            long minPer = sp.getLong("minPer", 0);
            String intfirsttimes = this.outer.outer.activity.getStringTime(intfirsttime);
            String numsecondparts = this.outer.outer.activity.getStringTime(numsecondpart);
            String numthirdparts = this.outer.outer.activity.getStringTime(numthirdpart);
            String numFifthparts = this.outer.outer.activity.getStringTime(numFifthpart);
            LogUtils.e("计时", format);
            LogUtils.e("第一次验证", intfirsttimes);
            LogUtils.e("第二次", numsecondparts);
            LogUtils.e("第三次", numthirdparts);
            LogUtils.e("第四次", numFifthparts);
            // Each tick commits the current count text and all four checkpoint strings
            // synchronously, and the course-end branch below reads those strings back as snap
            // times.
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("format" + otcSn + learnsn, format);
            edit.putString("firsttime" + otcSn, intfirsttimes);
            edit.putString("numsecondpartstr" + otcSn, numsecondparts);
            edit.putString("numthirdpartstr" + otcSn, numthirdparts);
            edit.putString("numFifthpartstr" + otcSn, numFifthparts);
            edit.commit();
            // Only one checkpoint is tested per tick: because of the else-chain, if the count
            // equals intfirsttime while a photo is already held, the later checkpoints and the
            // course-end check are skipped for that tick.
            if (count == intfirsttime) {
                // The photo count gates the dialog: at the first checkpoint only an empty
                // learnPicUrl opens initDialog, so a photo already taken does not bring it back.
                if (this.outer.outer.activity.learnPicUrl.size() == 0) {
                    edit.putString("firsttime" + otcSn, intfirsttimes);
                    edit.commit();
                    // TimerTask.cancel stops all further runs of the activity's timerTask, so it
                    // is halted before the checkpoint dialog opens; the same order is kept at
                    // every checkpoint.
                    this.outer.outer.activity.timerTask.cancel();
                    this.outer.outer.activity.initDialog();
                }
            } else {
                // Second checkpoint: for example, with one entry in learnPicUrl and the count
                // equal to numsecondpart, initDialog3 opens.
                if (count == numsecondpart) {
                    if (this.outer.outer.activity.learnPicUrl.size() == 1) {
                        edit.putString("numsecondpartstr" + otcSn, numsecondparts);
                        edit.commit();
                        this.outer.outer.activity.timerTask.cancel();
                        this.outer.outer.activity.initDialog3();
                    }
                } else {
                    // Third checkpoint needs exactly two photos and opens initDialog4.
                    if (count == numthirdpart) {
                        if (this.outer.outer.activity.learnPicUrl.size() == 2) {
                            edit.putString("numthirdpartstr" + otcSn, numthirdparts);
                            edit.commit();
                            this.outer.outer.activity.timerTask.cancel();
                            this.outer.outer.activity.initDialog4();
                        }
                    } else {
                        // Fourth checkpoint needs exactly three photos and opens initDialog5, the
                        // last photo dialog.
                        if (count == numFifthpart) {
                            if (this.outer.outer.activity.learnPicUrl.size() == 3) {
                                edit.putString("numFifthpartstr" + otcSn, numFifthparts);
                                edit.commit();
                                this.outer.outer.activity.timerTask.cancel();
                                this.outer.outer.activity.initDialog5();
                            }
                        } else {
                            // The course length is read only when no checkpoint matched this tick;
                            // an unset value reads as 0.
                            long courseLength = sp.getLong("courseLength", 0);
                            LogUtils.e("退出拍照后计时", format + "/" + sp.getLong("num" + otcSn, 0));
                            // Course time is up: check the quiz answers and photos, then submit
                            if (count >= courseLength * 60 && courseLength != 0) {
                                // The display is set to the exact limit, so a count that ran past
                                // it still shows the full course length.
                                String fm = this.outer.outer.activity.getStringTime(courseLength * 60);
                                this.outer.outer.activity.tv_cumulativeLength.setText(fm);
                                this.outer.outer.activity.timerTask.cancel();
                                int i1;
                                // With no quiz rows there is nothing to grade and the photo checks
                                // run at once; otherwise the loop below must pass first.
                                if (this.outer.outer.activity.rowscourseList.size() == 0) {
                                    // Reopens the same per-user preferences to read back the
                                    // identifiers and the checkpoint strings committed on earlier
                                    // ticks.
                                    String userId1 = UserManger.getUserInfo().getData().getUserId();
                                    String prefsName1 = "AccidentTrainingCourseDetalisActivity" + userId1;
                                    SharedPreferences sp1 = this.outer.outer.activity.getSharedPreferences(prefsName1, Context.MODE_PRIVATE);
                                    long tcsn = sp1.getLong("tcsn", 0);
                                    String orgId = sp1.getString("orgId", "");
                                    long otcSn1 = sp1.getLong("otcSn", 0);
                                    long learnsn1 = sp1.getLong("learnsn", 0);
                                    // Snap times come from the stored strings, not from the long
                                    // checkpoint values.
                                    String intfirsttimesp = sp1.getString("firsttime" + otcSn1, "");
                                    String numsecondpartstrsp = sp1.getString("numsecondpartstr" + otcSn1, "");
                                    String numthirdpartstrsp = sp1.getString("numthirdpartstr" + otcSn1, "");
                                    String numFifthpartstrsp = sp1.getString("numFifthpartstr" + otcSn1, "");
                                    // Photo URL keys carry both the course and lesson numbers, so
                                    // a photo saved for another lesson is not picked up.
                                    String imgurlsp = sp1.getString("imgurl" + otcSn1 + learnsn1, "");
                                    String imgurlsp1 = sp1.getString("imgurl1" + otcSn1 + learnsn1, "");
                                    String imgurlsp2 = sp1.getString("imgurl2" + otcSn1 + learnsn1, "");
                                    String imgurlsp3 = sp1.getString("imgurl3" + otcSn1 + learnsn1, "");
                                    // Photos are checked in order and the first missing one opens
                                    // its dialog; for example, imgurl and imgurl1 set but imgurl2
                                    // empty opens initDialog4 and nothing is submitted.
                                    if (TextUtils.isEmpty(imgurlsp)) {
                                        this.outer.outer.activity.initDialog();
                                    } else {
                                        if (TextUtils.isEmpty(imgurlsp1)) {
                                            this.outer.outer.activity.initDialog3();
                                        } else {
                                            if (TextUtils.isEmpty(imgurlsp2)) {
                                                this.outer.outer.activity.initDialog4();
                                            } else {
                                                if (TextUtils.isEmpty(imgurlsp3)) {
                                                    this.outer.outer.activity.initDialog5();
                                                } else {
                                                    // Each saved time string is cut by
                                                    // HelpUtil.subStringFn with the arguments 3 and 8 to
                                                    // form that photo's snap time.
                                                    String subStringFn = HelpUtil.subStringFn(intfirsttimesp, 3, 8);
                                                    String subStringFn1 = HelpUtil.subStringFn(numsecondpartstrsp, 3, 8);
                                                    String subStringFn2 = HelpUtil.subStringFn(numthirdpartstrsp, 3, 8);
                                                    String subStringFn3 = HelpUtil.subStringFn(numFifthpartstrsp, 3, 8);
                                                    // List order follows the checkpoint order, from the
                                                    // first photo to the fourth.
                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgurlsp);
                                                    userTcPhoto.setSnapTime(subStringFn);
                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgurlsp1);
                                                    userTcPhoto1.setSnapTime(subStringFn1);
                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgurlsp2);
                                                    userTcPhoto2.setSnapTime(subStringFn2);
                                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                    userTcPhoto3.setUrl(imgurlsp3);
                                                    userTcPhoto3.setSnapTime(subStringFn3);
                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);
                                                    strphotoList.add(userTcPhoto3);
                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                                    // All four URLs were non-empty to get here, so
                                                    // initsuredata receives a list of exactly four
                                                    // photos.
                                                    this.outer.outer.activity.initsuredata(userId1, orgId, tcsn, otcSn1, learnsn1, courseLength, strphotoList);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Stops at the first quiz row that is unanswered or answered
                                    // wrongly and shows a 1-based row number; for example, three
                                    // rows with the second unselected leave i1 at 1 and report row
                                    // 2.
                                    for (i1 = 0; i1 < this.outer.outer.activity.rowscourseList.size(); i1++) {
                                        if (this.outer.outer.activity.rowscourseList.get(i1).isSelect()) {
                                            // A selected row passes only when isLOOP is true;
                                            // otherwise it is reported as a wrong answer.
                                            if (!this.outer.outer.activity.rowscourseList.get(i1).isLOOP()) {
                                                HelpUtil.showTiShiDialog(this.outer.outer.activity, "第" + (i1 + 1) + "测验题回答错误，请重新答题");
                                                break;
                                            }
                                        } else {
                                            HelpUtil.showTiShiDialog(this.outer.outer.activity, "第" + (i1 + 1) + "测验题未答，请答题");
                                            break;
                                        }
                                    }
                                    // i1 reaches the list size only when the loop ends without a
                                    // break, that is when every row is selected and passes; any
                                    // failure skips submission, and nothing here retries it.
                                    if (i1 == this.outer.outer.activity.rowscourseList.size()) {
                                        // Same preference reads, photo checks and submission as
                                        // the no-quiz branch above.
                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        String prefsName1 = "AccidentTrainingCourseDetalisActivity" + userId1;
                                        SharedPreferences sp1 = this.outer.outer.activity.getSharedPreferences(prefsName1, Context.MODE_PRIVATE);
                                        long tcsn = sp1.getLong("tcsn", 0);
                                        String orgId = sp1.getString("orgId", "");
                                        long otcSn1 = sp1.getLong("otcSn", 0);
                                        long learnsn1 = sp1.getLong("learnsn", 0);
                                        String intfirsttimesp = sp1.getString("firsttime" + otcSn1, "");
                                        String numsecondpartstrsp = sp1.getString("numsecondpartstr" + otcSn1, "");
                                        String numthirdpartstrsp = sp1.getString("numthirdpartstr" + otcSn1, "");
                                        String numFifthpartstrsp = sp1.getString("numFifthpartstr" + otcSn1, "");
                                        String imgurlsp = sp1.getString("imgurl" + otcSn1 + learnsn1, "");
                                        String imgurlsp1 = sp1.getString("imgurl1" + otcSn1 + learnsn1, "");
                                        String imgurlsp2 = sp1.getString("imgurl2" + otcSn1 + learnsn1, "");
                                        String imgurlsp3 = sp1.getString("imgurl3" + otcSn1 + learnsn1, "");
                                        if (TextUtils.isEmpty(imgurlsp)) {
                                            this.outer.outer.activity.initDialog();
                                        } else {
                                            if (TextUtils.isEmpty(imgurlsp1)) {
                                                this.outer.outer.activity.initDialog3();
                                            } else {
                                                if (TextUtils.isEmpty(imgurlsp2)) {
                                                    this.outer.outer.activity.initDialog4();
                                                } else {
                                                    if (TextUtils.isEmpty(imgurlsp3)) {
                                                        this.outer.outer.activity.initDialog5();
                                                    } else {
                                                        String subStringFn = HelpUtil.subStringFn(intfirsttimesp, 3, 8);
                                                        String subStringFn1 = HelpUtil.subStringFn(numsecondpartstrsp, 3, 8);
                                                        String subStringFn2 = HelpUtil.subStringFn(numthirdpartstrsp, 3, 8);
                                                        String subStringFn3 = HelpUtil.subStringFn(numFifthpartstrsp, 3, 8);
                                                        List<UserTcPhoto> strphotoList = new ArrayList();
                                                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                        userTcPhoto.setUrl(imgurlsp);
                                                        userTcPhoto.setSnapTime(subStringFn);
                                                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                        userTcPhoto1.setUrl(imgurlsp1);
                                                        userTcPhoto1.setSnapTime(subStringFn1);
                                                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                        userTcPhoto2.setUrl(imgurlsp2);
                                                        userTcPhoto2.setSnapTime(subStringFn2);
                                                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                        userTcPhoto3.setUrl(imgurlsp3);
                                                        userTcPhoto3.setSnapTime(subStringFn3);
                                                        strphotoList.add(userTcPhoto);
                                                        strphotoList.add(userTcPhoto1);
                                                        strphotoList.add(userTcPhoto2);
                                                        strphotoList.add(userTcPhoto3);
                                                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                                        // Reached only after every quiz row passes and all
                                                        // four photo URLs are stored.
                                                        this.outer.outer.activity.initsuredata(userId1, orgId, tcsn, otcSn1, learnsn1, courseLength, strphotoList);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return;
        }
    }
}
