/*
 * Runs the per-second study timer for a course step that needs a single verification photo. Each
 * TimerTask run posts a Tick to the UI thread, which advances activity.formattimecnt and shows and
 * saves the elapsed time. At the stored checkpoint second, if no photo exists yet, it cancels the
 * timer and opens the photo dialog. Once the course length is reached, it checks the quiz answers
 * and the saved photo URL, then passes a one-element UserTcPhoto list to activity.initsuredata.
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
 * Runs on the Timer's thread and does no view work itself; each run is handed to the UI thread.
 */
class AccidentCourseOnePhotoResumeTask extends TimerTask {
    /**
     * All state shared between ticks lives in the activity reached through this handler.
     */
    final AccidentCourseTimerHandler outer;

    AccidentCourseOnePhotoResumeTask(AccidentCourseTimerHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // One Tick is posted per run; each one reads and increments the counter exactly once.
        this.outer.activity.runOnUiThread(new Tick(this));
    }

    static class Tick implements Runnable {
        final AccidentCourseOnePhotoResumeTask task;

        Tick(AccidentCourseOnePhotoResumeTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Post-increment means the checkpoint test uses the value before this tick. A counter
            // at 0 can match a checkpoint of 0, which is also what an absent checkpoint key reads
            // as.
            long count = task.outer.activity.formattimecnt++;
            String formattime = task.outer.activity.getStringTime(count);
            task.outer.activity.tv_cumulativeLength.setText(formattime);

            String userId = UserManger.getUserInfo().getData().getUserId();
            // The file name is the fixed prefix plus the user id, so progress is stored per user.
            SharedPreferences requestDataFormLocalSystem = task.outer.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            //课程序列
            long otcsn = requestDataFormLocalSystem.getLong("otcSn", 0);
            //步骤序列
            long learnsn = requestDataFormLocalSystem.getLong("learnsn", 0);
            //获取第一次时间
            long intfirsttime = requestDataFormLocalSystem.getLong("intfirsttime" + otcsn, 0);
            //获取第二次时间
            long intfirsttime2 = requestDataFormLocalSystem.getLong("intfirsttime2" + otcsn, 0);
            //第一次时间字符串
            String firsttimestr = task.outer.activity.getStringTime(intfirsttime);
            //第二次时间字符串
            String twotimestr = task.outer.activity.getStringTime(intfirsttime2);
            //时间格式（6秒转为 00：06）
            LogUtils.e("计时", formattime);
            // The second time is read and logged only; it is neither stored nor compared, so this
            // task acts on a single checkpoint.
            LogUtils.e("第一次", firsttimestr);
            LogUtils.e("第一次验证", twotimestr);

            // Only the elapsed time and the first checkpoint string are stored each tick. For
            // example, otcsn 12 and learnsn 3 give the key "format123".
            SharedPreferences.Editor edit = requestDataFormLocalSystem.edit();
            edit.putString("format" + otcsn + learnsn, formattime);
            edit.putString("firsttime" + otcsn, firsttimestr);
            // Synchronous commit, so the finish path rereads current values from the same file.
            edit.commit();
            // If count equals the checkpoint but a photo already exists, this tick does nothing
            // more, skipping the course-length check for that second.
            if (count == intfirsttime) {
                if (task.outer.activity.learnPicUrl.size() == 0) {
                    edit.putString("firsttime" + otcsn, firsttimestr);
                    edit.commit();
                    // activity.timerTask is cancelled before the dialog so it produces no further
                    // ticks while the photo is being taken.
                    task.outer.activity.timerTask.cancel();
                    //弹验证框
                    task.outer.activity.initDialog();
                }
            } else {
                //没有要拍照的
                //结束学习
                long courseLengthlong = requestDataFormLocalSystem.getLong("courseLength", 0);
                // Read only for the log line below.
                long num = requestDataFormLocalSystem.getLong("num" + otcsn, 0);
                LogUtils.e("退出拍照后计时", formattime + "/" + num);
                // Minutes to seconds, e.g. 30 gives 1800.
                long courseSeconds = courseLengthlong * 60;
                // Without the nonzero test, an absent length would give 0 seconds and finish on
                // the first tick, since count is never below 0.
                if (count >= courseSeconds && courseLengthlong != 0) {
                    task.outer.activity.timerTask.cancel();
                    String courseTime = task.outer.activity.getStringTime(courseSeconds);
                    // Holds the display at the course length even if the counter has already
                    // passed it.
                    task.outer.activity.tv_cumulativeLength.setText(courseTime);
                    //先获取测验题的问题数量
                    if (task.outer.activity.rowscourseList.size() != 0) {
                        //说明测验题有
                        //判读是不是答过了题
                        for (int i = 0; i < task.outer.activity.rowscourseList.size(); i++) {
                            // Questions are checked in order and only the first problem is shown,
                            // numbered from 1; an early return leaves the timer cancelled.
                            if (!task.outer.activity.rowscourseList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(task.outer.activity, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            } else {
                                //如果答过了题
                                if (!task.outer.activity.rowscourseList.get(i).isLOOP()) {
                                    //答错了，继续答
                                    HelpUtil.showTiShiDialog(task.outer.activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                    // A wrong answer, with isLOOP false, blocks completion just as
                                    // an unanswered question does.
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
                        //第一次保存的图片
                        String imgurl = requestDataFormLocalSystem1.getString("imgurl" + otcsn1 + learnsn1, "");
                        //判断图片是否保存了
                        if (TextUtils.isEmpty(imgurl)) {
                            // A missing photo reopens the first dialog instead of finishing; the
                            // timer stays cancelled.
                            task.outer.activity.initDialog();
                            return;
                        }
                        //取倒计时
                        String num1 = HelpUtil.subStringFn(Numfirsttime, 3, 8);
                        //获取图片
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl);
                        // The snap time comes from the stored checkpoint string passed through
                        // HelpUtil.subStringFn with bounds 3 and 8.
                        userTcPhoto.setSnapTime(num1);
                        photoList.add(userTcPhoto);
                        String strphotoList = new Gson().toJson(photoList);
                        LogUtils.e("strphotoList", strphotoList);

                        // courseLengthlong goes out in minutes, not the seconds used for the
                        // finish test.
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
                        //第一次保存的图片
                        String imgurl = requestDataFormLocalSystem1.getString("imgurl" + otcsn1 + learnsn1, "");
                        //判断图片是否保存了
                        if (TextUtils.isEmpty(imgurl)) {
                            // Matches the quiz branch: with no questions, completion depends only
                            // on time and the saved photo.
                            task.outer.activity.initDialog();
                            return;
                        }

                        //取倒计时
                        String num1 = HelpUtil.subStringFn(Numfirsttime, 3, 8);
                        //获取图片
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl);
                        // Pairs the single photo URL with its checkpoint snap time.
                        userTcPhoto.setSnapTime(num1);
                        photoList.add(userTcPhoto);
                        String strphotoList = new Gson().toJson(photoList);
                        LogUtils.e("strphotoList", strphotoList);

                        // Same call and arguments as the quiz branch.
                        task.outer.activity.initsuredata(userId1, tcsnorgId, tcsn, otcsn1, learnsn1, courseLengthlong, photoList);
                    }

                }
            }
        }
    }
}
