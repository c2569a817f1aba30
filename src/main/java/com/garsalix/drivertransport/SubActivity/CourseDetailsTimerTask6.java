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
 * Two-photo course timer on the shared formattimecnt. It prompts for the first photo at firsttime
 * and the second at "numFifthpart", and on other ticks checks whether the course length is
 * reached.
 */
class CourseDetailsTimerTask6 extends TimerTask {
    final CourseDetailsActivity$2 owner;

    CourseDetailsTimerTask6(CourseDetailsActivity$2 owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new Runnable() {
            public void run() {
                CourseDetailsActivity activity = CourseDetailsTimerTask6.this.owner.activity;
                long elapsed = activity.formattimecnt;
                // Continues from whatever the activity counter already holds. The shown value is
                // the one before the increment.
                activity.formattimecnt = 1 + elapsed;
                String format = CourseDetailsTimerTask6.this.owner.activity.getStringTime(elapsed);
                CourseDetailsTimerTask6.this.owner.activity.tv_cumulativeLength.setText(format);
                SharedPreferences preferences = CourseDetailsTimerTask6.this.owner.activity.getSharedPreferences("CourseDetailsActivity", 0);
                String firsttimestr = CourseDetailsTimerTask6.this.owner.activity.getStringTime(CourseDetailsTimerTask6.this.owner.activity.firsttime);
                // A missing "numFifthpart" reads as 0, so the second-photo time is then the tick
                // where elapsed is 0.
                long fifthPart = preferences.getLong("numFifthpart", 0);
                String fifthpartstr = CourseDetailsTimerTask6.this.owner.activity.getStringTime(fifthPart);
                LogUtils.e("format", format);
                LogUtils.e("firsttime1", firsttimestr);
                LogUtils.e("numFifthpartstr", fifthpartstr);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("format", format);
                edit.putString("firsttime", firsttimestr);
                edit.putString("numFifthpartstr", fifthpartstr);
                // All three strings are rewritten each tick and later read back as the photo snap
                // times.
                edit.commit();
                // Tested before the second-photo time, so if firsttime equals numFifthpart only
                // the first-photo prompt can run.
                if (elapsed == CourseDetailsTimerTask6.this.owner.activity.firsttime) {
                    // Prompts only while no first photo is shown and setYm is not empty. Otherwise
                    // this tick just counts on.
                    if (CourseDetailsTimerTask6.this.owner.activity.show_camera_iv.getDrawable() == null && !TextUtils.isEmpty(CourseDetailsTimerTask6.this.owner.activity.setYm)) {
                        edit.putString("firsttime", firsttimestr);
                        edit.commit();
                        CourseDetailsTimerTask6.this.owner.activity.timerTask.cancel();
                        CourseDetailsTimerTask6.this.owner.activity.initDialog();
                    }
                } else if (elapsed != fifthPart) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    long courseLength = preferences.getLong("courseLength", 0);
                    LogUtils.e("退出拍照后计时", format + "/");
                    // format must split into three numeric parts, or indexing or Integer.valueOf
                    // throws. Example: "01:30:00" gives 3600 + 1800 + 0 = 5400 s, matching a
                    // courseLength of 90.
                    String[] split = format.split(":");
                    // Elapsed "HH:mm:ss" in seconds against the course length in minutes
                    if (Integer.valueOf(split[0]).intValue() * 3600L + Integer.valueOf(split[1]).intValue() * 60L + Integer.valueOf(split[2]).intValue() * 1L == courseLength * 60) {
                        // Cancelled before the checks, so a return on a failing question leaves
                        // the timer stopped.
                        CourseDetailsTimerTask6.this.owner.activity.timerTask.cancel();
                        if (TextUtils.isEmpty(CourseDetailsTimerTask6.this.owner.activity.setYm)) {
                            HelpUtil.showTiShiDialog(CourseDetailsTimerTask6.this.owner.activity, "仅查看,不能自动提交");
                            return;
                        }
                        SharedPreferences savedPrefs;
                        if (CourseDetailsTimerTask6.this.owner.activity.rowsList.size() != 0) {
                            // Stops at the first failing question and reports it 1-based.
                            for (int i = 0; i < CourseDetailsTimerTask6.this.owner.activity.rowsList.size(); i++) {
                                if (!CourseDetailsTimerTask6.this.owner.activity.rowsList.get(i).isSelect()) {
                                    HelpUtil.showTiShiDialog(CourseDetailsTimerTask6.this.owner.activity, "第" + (i + 1) + "测验题未答，请答题");
                                    return;
                                } else if (!CourseDetailsTimerTask6.this.owner.activity.rowsList.get(i).isLOOP()) {
                                    HelpUtil.showTiShiDialog(CourseDetailsTimerTask6.this.owner.activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                    return;
                                }
                            }
                            savedPrefs = CourseDetailsTimerTask6.this.owner.activity.getSharedPreferences("CourseDetailsActivity", 0);
                            long tcsn = savedPrefs.getLong("tcsn", 0);
                            String orgId = savedPrefs.getString("orgId", "");
                            long learnsn = savedPrefs.getLong("learnsn", 0);
                            String firsttime = savedPrefs.getString("firsttime", "");
                            String numFifthpartstr = savedPrefs.getString("numFifthpartstr", "");
                            String imgurl = savedPrefs.getString("imgurl", "");
                            String imgurl1 = savedPrefs.getString("imgurl1", "");
                            // Both snap times pass through the same subStringFn(…, 3, 8) call, so
                            // the two entries share one format.
                            firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            // Entry order pairs "imgurl" with the first-photo time, then "imgurl1"
                            // with the second-photo time.
                            List arrayList = new ArrayList();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(firsttime);//photo1
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(numFifthpartstr);//photo2
                            arrayList.add(userTcPhoto);
                            arrayList.add(userTcPhoto2);
                            LogUtils.e("strphotoList", new Gson().toJson(arrayList));
                            CourseDetailsTimerTask6.this.owner.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, arrayList);
                            return;
                        }
                        // With no quiz questions, the same two-photo payload is submitted without
                        // answer checks.
                        savedPrefs = CourseDetailsTimerTask6.this.owner.activity.getSharedPreferences("CourseDetailsActivity", 0);
                        long tcsn = savedPrefs.getLong("tcsn", 0);
                        String orgId = savedPrefs.getString("orgId", "");
                        long learnsn = savedPrefs.getLong("learnsn", 0);
                        String firsttime = savedPrefs.getString("firsttime", "");
                        String numFifthpartstr = savedPrefs.getString("numFifthpartstr", "");
                        String imgurl = savedPrefs.getString("imgurl", "");
                        String imgurl1 = savedPrefs.getString("imgurl1", "");
                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List arrayList = new ArrayList();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl);
                        userTcPhoto.setSnapTime(firsttime);//photo1
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl1);
                        userTcPhoto2.setSnapTime(numFifthpartstr);//photo2
                        arrayList.add(userTcPhoto);
                        arrayList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(arrayList));
                        CourseDetailsTimerTask6.this.owner.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, arrayList);
                    }
                } else if (CourseDetailsTimerTask6.this.owner.activity.show_camera_iv1.getDrawable() == null && !TextUtils.isEmpty(CourseDetailsTimerTask6.this.owner.activity.setYm)) {
                    edit.putString("numFifthpartstr", fifthpartstr);
                    edit.commit();
                    CourseDetailsTimerTask6.this.owner.activity.timerTask.cancel();
                    CourseDetailsTimerTask6.this.owner.activity.initDialog3();
                }
            }
        });
    }
}
