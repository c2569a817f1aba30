/*
 * Runs the per-second study timer for a course step that needs five verification photos, picking
 * up from the activity's saved counter. Each TimerTask run hops to the UI thread. There, Tick
 * advances activity.formattimecnt, shows the elapsed time, and copies the five checkpoint times
 * from the user's SharedPreferences file into formatted strings. When the counter hits a
 * checkpoint and all earlier photos exist, the timer is cancelled and the matching photo dialog
 * opens. Once the counter reaches the course length, Tick checks the quiz answers and the saved
 * photo URLs, then passes five UserTcPhoto records to activity.initsuredata.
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
 * A TimerTask runs on the Timer's own thread, so this class never touches views itself; every run
 * is forwarded to the activity's UI thread.
 */
class AccidentCourseFivePhotoResumeTask extends TimerTask {
    /**
     * Leads to the hosting activity, whose fields hold all state shared between ticks: the
     * counter, views, photo and quiz lists, and timerTask. This task keeps none of its own.
     */
    final AccidentCourseTimerHandler outer;

    AccidentCourseFivePhotoResumeTask(AccidentCourseTimerHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // A new Tick is posted on every run, so a busy UI thread can queue several; each one still
        // reads and increments the counter exactly once.
        this.outer.activity.runOnUiThread(new Tick(this));
    }

    /**
     * Holds only the task reference; all reads and writes happen in run on the main thread.
     */
    static class Tick implements Runnable {
        final AccidentCourseFivePhotoResumeTask task;

        Tick(AccidentCourseFivePhotoResumeTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Post-increment means count is the value before this tick. For example, a counter
            // resumed at 120 tests 120 against the checkpoints now, and the next tick sees 121.
            long count = task.outer.activity.formattimecnt++;
            String formattime = task.outer.activity.getStringTime(count);
            task.outer.activity.tv_cumulativeLength.setText(formattime);

            // Everything below is keyed by this user id: the preferences file name is the fixed
            // prefix plus the id, so each user's progress is stored separately.
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences requestDataFormLocalSystem = task.outer.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            //课程序列
            long otcsn = requestDataFormLocalSystem.getLong("otcSn", 0);
            long minPer = requestDataFormLocalSystem.getLong("minPer", 0);
            //步骤序列
            long learnsn = requestDataFormLocalSystem.getLong("learnsn", 0);
            //第一次验证时间
            long numfirstpart = requestDataFormLocalSystem.getLong("intfirsttime" + otcsn, 0);
            //第二次验证时间
            long numsecondpart = requestDataFormLocalSystem.getLong("numsecondpart" + otcsn, 0);
            //第三次时间
            long numthirdpart = requestDataFormLocalSystem.getLong("numthirdpart" + otcsn, 0);
            //第四次时间
            long numfourpart = requestDataFormLocalSystem.getLong("numfourpart" + otcsn, 0);
            //第五次时间
            long numFifthpart = requestDataFormLocalSystem.getLong("numFifthpart" + otcsn, 0);

            //第一次时间字符串
            String NumFirstpartstr = task.outer.activity.getStringTime(numfirstpart);
            // Each checkpoint above is read in seconds from a key ending in the course serial,
            // e.g. otcsn 12 gives "numsecondpart12". An absent key reads as 0, so that checkpoint
            // could match while count is 0.
            String NumsecondpartStr = task.outer.activity.getStringTime(numsecondpart);
            String NumThirdpartStr = task.outer.activity.getStringTime(numthirdpart);
            String NumFourpartStr = task.outer.activity.getStringTime(numfourpart);
            String NumFifthpartStr = task.outer.activity.getStringTime(numFifthpart);
            //时间格式（6秒转为 00：06）
            LogUtils.e("计时", formattime);
            // Logging only; the branches below compare raw seconds, not these strings.
            LogUtils.e("第一次验证", NumFirstpartstr);
            LogUtils.e("第二次", NumsecondpartStr);
            LogUtils.e("第三次", NumThirdpartStr);
            LogUtils.e("第四次", NumFourpartStr);
            LogUtils.e("第五次", NumFifthpartStr);

            // The formatted strings are rewritten on every tick, so the stored values track the
            // current counter and checkpoint settings. The finish path below reads them back from
            // this same file.
            SharedPreferences.Editor edit = requestDataFormLocalSystem.edit();
            // The course and step serials are joined as text, e.g. otcsn 12 and learnsn 3 give the
            // key "format123".
            edit.putString("format" + otcsn + learnsn, formattime);
            edit.putString("firsttime" + otcsn, NumFirstpartstr);
            edit.putString("numsecondpartstr" + otcsn, NumsecondpartStr);
            edit.putString("numthirdpartstr" + otcsn, NumThirdpartStr);
            edit.putString("numfourpartstr" + otcsn, NumFourpartStr);
            edit.putString("numFifthpartstr" + otcsn, NumFifthpartStr);

            // commit writes synchronously before the checkpoint tests, so the values are stored
            // before any dialog opens or the finish path rereads the file.
            edit.commit();
            // The else-if chain tests the checkpoints in order and acts on the first equal one
            // only. If count equals a checkpoint but the photo count does not match, this tick
            // does nothing more, including the course-length check.
            if (count == numfirstpart) {
                //第一次拍照
                if (task.outer.activity.learnPicUrl.size() == 0) {
                    // Reached only when learnPicUrl holds no photos yet, so a resumed session that
                    // already has the first photo passes this second without a prompt.
                    edit.putString("firsttime" + otcsn, NumFirstpartstr);
                    edit.commit();
                    // activity.timerTask is cancelled before the dialog so it produces no further
                    // ticks while the photo prompt is showing.
                    task.outer.activity.timerTask.cancel();
                    //弹验证框
                    task.outer.activity.initDialog();
                }
            } else if (count == numsecondpart) {
                //第二次拍照
                if (task.outer.activity.learnPicUrl.size() == 1) {
                    // Needs exactly one earlier photo. The same pattern continues: checkpoints
                    // three to five need sizes 2, 3 and 4 and open initDialog4 to initDialog6.
                    edit.putString("numsecondpartstr" + otcsn, NumsecondpartStr);
                    edit.commit();
                    task.outer.activity.timerTask.cancel();
                    //弹验证框
                    task.outer.activity.initDialog3();
                }

            } else if (count == numthirdpart) {
                //第三次拍照
                if (task.outer.activity.learnPicUrl.size() == 2) {
                    // Re-stores the third checkpoint string and commits before cancelling,
                    // matching the other checkpoints.
                    edit.putString("numthirdpartstr" + otcsn, NumThirdpartStr);
                    edit.commit();
                    task.outer.activity.timerTask.cancel();
                    //弹验证框
                    task.outer.activity.initDialog4();
                }

            } else if (count == numfourpart) {
                //第四次拍照
                if (task.outer.activity.learnPicUrl.size() == 3) {
                    // Fourth checkpoint, reached only with exactly three photos already taken.
                    edit.putString("numfourpartstr" + otcsn, NumFourpartStr);
                    edit.commit();
                    task.outer.activity.timerTask.cancel();
                    //弹验证框
                    task.outer.activity.initDialog5();
                }
            } else if (count == numFifthpart) {
                //第五次拍照
                if (task.outer.activity.learnPicUrl.size() == 4) {
                    // Last checkpoint; after it every tick falls through to the course-length
                    // check unless count equals an earlier checkpoint.
                    edit.putString("numFifthpartstr" + otcsn, NumFifthpartStr);
                    edit.commit();
                    task.outer.activity.timerTask.cancel();
                    //弹验证框
                    task.outer.activity.initDialog6();
                }
            } else {
                //没有要拍照的
                //结束学习
                long courseLengthlong = requestDataFormLocalSystem.getLong("courseLength", 0);
                // Read only for the log line below; it does not affect whether the course
                // finishes.
                long num =  requestDataFormLocalSystem.getLong("num" + otcsn, 0);
                LogUtils.e("退出拍照后计时", formattime + "/" + num);
                // courseLength is stored in minutes, e.g. 45 gives 2700 seconds. With a length of
                // 0 the course never finishes here, because the second test then fails.
                long courseSeconds = courseLengthlong * 60;
                // Using >= instead of == lets a resumed counter that is already past the limit
                // still finish on its next tick.
                if (count >= courseSeconds && courseLengthlong != 0) {
                    String courseTime = task.outer.activity.getStringTime(courseSeconds);
                    // Overwrites the display set at the top of this tick and holds it at the
                    // course length, e.g. a counter at 2705 still shows the time for 2700.
                    task.outer.activity.tv_cumulativeLength.setText(courseTime);
                    // The timer is stopped before the quiz and photo checks, so any early return
                    // below leaves it cancelled with the finishing time shown.
                    task.outer.activity.timerTask.cancel();
                    //先获取测验题的问题数量
                    if (task.outer.activity.rowscourseList.size() != 0) {
                        //说明测验题有
                        //判读是不是答过了题
                        for (int i = 0; i < task.outer.activity.rowscourseList.size(); i++) {
                            // Questions are checked in list order and only the first problem is
                            // reported. i + 1 makes the message one-based, so index 0 reads as
                            // question 1.
                            if (!task.outer.activity.rowscourseList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(task.outer.activity, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            } else {
                                //如果答过了题
                                if (!task.outer.activity.rowscourseList.get(i).isLOOP()) {
                                    //答错了，继续答
                                    HelpUtil.showTiShiDialog(task.outer.activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                    // An answered question with isLOOP false also blocks
                                    // completion, just as an unanswered one does.
                                    return;
                                }
                            }
                        }

                        //到了这里说明答完了题了，完成了课程了
                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                        //首先获取本地数据
                        SharedPreferences requestDataFormLocalSystem1 = task.outer.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                        //培训内容序列号
                        long tcsn = requestDataFormLocalSystem1.getLong("tcsn", 0);
                        //机构ID
                        String tcsnorgId = requestDataFormLocalSystem1.getString("orgId", "");
                        //课程序列
                        long otcsn1 = requestDataFormLocalSystem1.getLong("otcSn", 0);
                        //步骤序列
                        long learnsn1 = requestDataFormLocalSystem1.getLong("learnsn", 0);
                        //获取每个阶段的倒计时
                        //第一次验证时间
                        String Numfirsttime = requestDataFormLocalSystem1.getString("firsttime" + otcsn1, "");
                        //第二次验证时间
                        String NumSecondtime = requestDataFormLocalSystem1.getString("numsecondpartstr" + otcsn1, "");
                        //第三次时间
                        String numThirdtime = requestDataFormLocalSystem1.getString("numthirdpartstr" + otcsn1, "");
                        //第四次时间
                        String numFourthtime = requestDataFormLocalSystem1.getString("numfourpartstr" + otcsn1, "");
                        //第五次时间
                        String numFifthtime = requestDataFormLocalSystem1.getString("numFifthpartstr" + otcsn1, "");
                        //第一次保存的图片
                        String imgurl = requestDataFormLocalSystem1.getString("imgurl" + otcsn1 + learnsn1, "");
                        //第二次保存的图片
                        String imgurl1 = requestDataFormLocalSystem1.getString("imgurl1" + otcsn1 + learnsn1, "");
                        //第三次保存的图片
                        String imgurl2 = requestDataFormLocalSystem1.getString("imgurl2" + otcsn1 + learnsn1, "");
                        //第四次保存的图片
                        String imgurl3 = requestDataFormLocalSystem1.getString("imgurl3" + otcsn1 + learnsn1, "");
                        //第五次保存的图片
                        String imgurl4 = requestDataFormLocalSystem1.getString("imgurl4" + otcsn1 + learnsn1, "");

                        //判断图片是否都保存了
                        if (TextUtils.isEmpty(imgurl)) {
                            // Photos are checked in capture order, and the first missing one
                            // reopens its own dialog, so at most one prompt appears per tick.
                            // imgurl maps to initDialog, and imgurl1 to imgurl4 map to initDialog3
                            // to initDialog6.
                            task.outer.activity.initDialog();
                            return;
                        }
                        // Photo keys join the key name with both serials, e.g. "imgurl1" with
                        // otcsn 12 and learnsn 3 becomes "imgurl1123".
                        if (TextUtils.isEmpty(imgurl1)) {
                            task.outer.activity.initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            task.outer.activity.initDialog4();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            task.outer.activity.initDialog5();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl4)) {
                            task.outer.activity.initDialog6();
                            return;
                        }

                        //取倒计时
                        String num1 = HelpUtil.subStringFn(Numfirsttime, 3, 8);
                        // Snap times come from the formatted checkpoint strings stored earlier,
                        // not from the raw seconds. All five go through HelpUtil.subStringFn with
                        // the same bounds, 3 and 8.
                        String num2 = HelpUtil.subStringFn(NumSecondtime, 3, 8);
                        String num3 = HelpUtil.subStringFn(numThirdtime, 3, 8);
                        String num4 = HelpUtil.subStringFn(numFourthtime, 3, 8);
                        String num5 = HelpUtil.subStringFn(numFifthtime, 3, 8);
                        //获取图片
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        // One record per photo pairs each URL with the snap time of the same
                        // checkpoint; list order follows checkpoint order.
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl);
                        userTcPhoto.setSnapTime(num1);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(num2);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(num3);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(num4);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(num5);
                        photoList.add(userTcPhoto);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);

                        // The JSON is built only for the log; initsuredata receives the list
                        // itself.
                        String strphotoList = new Gson().toJson(photoList);
                        LogUtils.e("strphotoList", strphotoList);

                        // courseLengthlong is passed in minutes, as read, not as the seconds value
                        // used for the finish test.
                        task.outer.activity.initsuredata(userId1, tcsnorgId, tcsn, otcsn1, learnsn1, courseLengthlong, photoList);
                    } else {
                        //说明测验题没有
                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                        //首先获取本地数据
                        SharedPreferences requestDataFormLocalSystem1 = task.outer.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                        //培训内容序列号
                        long tcsn = requestDataFormLocalSystem1.getLong("tcsn", 0);
                        //机构ID
                        String tcsnorgId = requestDataFormLocalSystem1.getString("orgId", "");
                        //课程序列
                        long otcsn1 = requestDataFormLocalSystem1.getLong("otcSn", 0);
                        //步骤序列
                        long learnsn1 = requestDataFormLocalSystem1.getLong("learnsn", 0);
                        //获取每个阶段的倒计时
                        //第一次验证时间
                        String Numfirsttime = requestDataFormLocalSystem1.getString("firsttime" + otcsn1, "");
                        //第二次验证时间
                        String NumSecondtime = requestDataFormLocalSystem1.getString("numsecondpartstr" + otcsn1, "");
                        //第三次时间
                        String numThirdtime = requestDataFormLocalSystem1.getString("numthirdpartstr" + otcsn1, "");
                        //第四次时间
                        String numFourthtime = requestDataFormLocalSystem1.getString("numfourpartstr" + otcsn1, "");
                        //第五次时间
                        String numFifthtime = requestDataFormLocalSystem1.getString("numFifthpartstr" + otcsn1, "");
                        //保存第一次时的图片
                        String imgurl = requestDataFormLocalSystem1.getString("imgurl" + otcsn1 + learnsn1, "");
                        //第二次保存的图片
                        String imgurl1 = requestDataFormLocalSystem1.getString("imgurl1" + otcsn1 + learnsn1, "");
                        //第三次保存的图片
                        String imgurl2 = requestDataFormLocalSystem1.getString("imgurl2" + otcsn1 + learnsn1, "");
                        //第四次保存的图片
                        String imgurl3 = requestDataFormLocalSystem1.getString("imgurl3" + otcsn1 + learnsn1, "");
                        //第五次保存的图片
                        String imgurl4 = requestDataFormLocalSystem1.getString("imgurl4" + otcsn1 + learnsn1, "");
                        //判断图片是否都保存了
                        if (TextUtils.isEmpty(imgurl)) {
                            // Matches the quiz branch after its answer loop: with no questions,
                            // completion depends only on the course time and the five saved
                            // photos.
                            task.outer.activity.initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl1)) {
                            task.outer.activity.initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            task.outer.activity.initDialog4();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            task.outer.activity.initDialog5();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl4)) {
                            task.outer.activity.initDialog6();
                            return;
                        }

                        //取倒计时
                        String num1 = HelpUtil.subStringFn(Numfirsttime, 3, 8);
                        // Same bounds as the quiz branch, so both routes produce snap times in the
                        // same form.
                        String num2 = HelpUtil.subStringFn(NumSecondtime, 3, 8);
                        String num3 = HelpUtil.subStringFn(numThirdtime, 3, 8);
                        String num4 = HelpUtil.subStringFn(numFourthtime, 3, 8);
                        String num5 = HelpUtil.subStringFn(numFifthtime, 3, 8);
                        //获取图片
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        // Built in the same order as the quiz branch: first photo first, fifth
                        // photo last.
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl);
                        userTcPhoto.setSnapTime(num1);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(num2);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(num3);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(num4);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(num5);
                        photoList.add(userTcPhoto);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);

                        String strphotoList = new Gson().toJson(photoList);
                        LogUtils.e("strphotoList", strphotoList);

                        // Same arguments as the quiz branch, so both routes submit identical data.
                        task.outer.activity.initsuredata(userId1, tcsnorgId, tcsn, otcsn1, learnsn1, courseLengthlong, photoList);
                    }

                }
            }
        }
    }
}
