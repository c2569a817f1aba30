package com.garsalix.drivertransport.SubActivity;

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
 * Per-second course timer driven by the activity's shared formattimecnt. It submits the study
 * record once the elapsed time equals the stored course length.
 */
class CourseDetailsTimerTask4 extends TimerTask {
    final CourseDetailsActivity$2 owner;

    CourseDetailsTimerTask4(CourseDetailsActivity$2 owner) {
        this.owner = owner;
    }

    public void run() {
        // TimerTask.run executes on the Timer thread, so the TextView, preferences and dialogs are
        // handled only inside runOnUiThread.
        this.owner.activity.runOnUiThread(new Runnable() {
            public void run() {
                CourseDetailsActivity activity = CourseDetailsTimerTask4.this.owner.activity;
                long elapsed = activity.formattimecnt;
                // The pre-increment value is the one shown. The first tick displays 0 seconds
                // while the counter moves on to 1.
                activity.formattimecnt = 1 + elapsed;
                String format = activity.getStringTime(elapsed);
                CourseDetailsTimerTask4.this.owner.activity.tv_cumulativeLength.setText(format);
                LogUtils.e("format", format);
                SharedPreferences preferences = CourseDetailsTimerTask4.this.owner.activity.getSharedPreferences("CourseDetailsActivity", 0);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("format", format);
                // commit() writes synchronously, so "format" is stored before the length check on
                // this tick.
                edit.commit();
                // A missing "courseLength" reads as 0, making the target getStringTime(0). The
                // very first tick, which shows 0, then already matches.
                long courseLength = preferences.getLong("courseLength", 0);
                // Course length is in minutes; submit once the elapsed time reaches it
                if (format.equals(CourseDetailsTimerTask4.this.owner.activity.getStringTime(courseLength * 60))) {
                    // The timer is cancelled before the checks below. A return on an unanswered or
                    // wrong question therefore leaves it stopped, and nothing here restarts it.
                    CourseDetailsTimerTask4.this.owner.activity.timerTask.cancel();
                    // With setYm empty, only a prompt is shown and nothing is submitted.
                    if (TextUtils.isEmpty(CourseDetailsTimerTask4.this.owner.activity.setYm)) {
                        HelpUtil.showTiShiDialog(CourseDetailsTimerTask4.this.owner.activity, "仅查看,不能自动提交");
                    } else if (CourseDetailsTimerTask4.this.owner.activity.rowsList.size() != 0) {
                        // Stops at the first failing question and reports it 1-based, e.g. index 2
                        // is shown as question 3.
                        for (int i = 0; i < CourseDetailsTimerTask4.this.owner.activity.rowsList.size(); i++) {
                            if (!CourseDetailsTimerTask4.this.owner.activity.rowsList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(CourseDetailsTimerTask4.this.owner.activity, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            } else if (!CourseDetailsTimerTask4.this.owner.activity.rowsList.get(i).isLOOP()) {
                                HelpUtil.showTiShiDialog(CourseDetailsTimerTask4.this.owner.activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        }
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences savedPrefs = CourseDetailsTimerTask4.this.owner.activity.getSharedPreferences("CourseDetailsActivity", 0);
                        long tcsn = savedPrefs.getLong("tcsn", 0);
                        long learnsn = savedPrefs.getLong("learnsn", 0);
                        String orgId = savedPrefs.getString("orgId", "");
                        String firsttime = savedPrefs.getString("firsttime", "");
                        String imgurl = savedPrefs.getString("imgurl", "");
                        // Exactly one photo entry: the URL from "imgurl" and the snap time from
                        // the stored "firsttime" string.
                        List arrayList = new ArrayList();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl);
                        userTcPhoto.setSnapTime(firsttime);
                        arrayList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(arrayList));
                        CourseDetailsTimerTask4.this.owner.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, arrayList);
                    } else {
                        // With no quiz questions, it submits at once with the same single-photo
                        // payload, skipping the answer checks.
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences savedPrefs = CourseDetailsTimerTask4.this.owner.activity.getSharedPreferences("CourseDetailsActivity", 0);
                        long tcsn = savedPrefs.getLong("tcsn", 0);
                        long learnsn = savedPrefs.getLong("learnsn", 0);
                        String orgId = savedPrefs.getString("orgId", "");
                        String firsttime = savedPrefs.getString("firsttime", "");
                        String imgurl = savedPrefs.getString("imgurl", "");
                        List arrayList = new ArrayList();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl);
                        userTcPhoto.setSnapTime(firsttime);
                        arrayList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(arrayList));
                        CourseDetailsTimerTask4.this.owner.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, arrayList);
                    }
                }
            }
        });
    }
}
