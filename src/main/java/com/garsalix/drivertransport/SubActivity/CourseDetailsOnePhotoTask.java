/*
 * A Timer task for a course page with a single photo. Each tick runs on the UI thread, advances
 * and shows the activity's second counter, and saves the formatted time. While no "imgurl" is
 * stored, a tick matching firsttime or firsttime1 cancels the timer and opens initDialog. Once a
 * URL exists, the course-end time triggers the quiz check and a one-photo submission.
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

class CourseDetailsOnePhotoTask extends TimerTask {
	final CourseDetailsTimerHandler outer;

	CourseDetailsOnePhotoTask(CourseDetailsTimerHandler outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.activity.runOnUiThread(new Runnable() { // 换成主线程去操作


			@Override
			public void run() {
				// The counter is post-incremented, so the text shown is the value before this
				// tick's increment.
				String format = outer.activity.getStringTime(outer.activity.formattimecnt++);

				outer.activity.tv_cumulativeLength.setText(format);

				SharedPreferences sp =
						outer.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);

				String firsttimestr = outer.activity.getStringTime(outer.activity.firsttime);
				String firsttimestr1 = outer.activity.getStringTime(outer.activity.firsttime1);
				LogUtils.e("format",format);
				LogUtils.e("firsttimestr",firsttimestr);
				LogUtils.e("firsttimestr1",firsttimestr1);
				SharedPreferences.Editor edit = sp.edit();
				edit.putString("format",format);
				// Until a photo URL is stored, the firsttime key is reset to the first checkpoint
				// on each tick. After a URL exists, the key keeps the last checkpoint string
				// saved, and that string later becomes the snap time.
				if (TextUtils.isEmpty(sp.getString("imgurl", ""))) {
					edit.putString("firsttime",firsttimestr);
				}
				edit.commit();

				if (TextUtils.isEmpty(sp.getString("imgurl", ""))) {
					// The checkpoints are compared as formatted strings; if both give the same
					// text, only the firsttime branch runs.
					if (format.equals(firsttimestr)) {

						if (TextUtils.isEmpty(outer.activity.setYm)) {
							return;
						}

						edit.putString("firsttime", firsttimestr);
						edit.commit();

						outer.activity.timerTask.cancel();       //取消定时器

						outer.activity.initDialog();
					} else if (format.equals(firsttimestr1)) {

						if (TextUtils.isEmpty(outer.activity.setYm)) {
							return;
						}


						// Saving firsttimestr1 makes the submitted snap time reflect the second
						// checkpoint. This lasts only if imgurl is set before the next tick,
						// because the write at the top of each tick restores firsttimestr while
						// imgurl is empty.
						edit.putString("firsttime", firsttimestr1);
						edit.commit();

						outer.activity.timerTask.cancel();       //取消定时器

						outer.activity.initDialog();
					}
				}else{

					// The course end is checked only after a photo URL exists, so without a photo
					// this class never submits.
					long courseLength = sp.getLong("courseLength", 0);
					// num is only logged.
					long num = sp.getLong("num", 0);
					String hourStr, minuteStr, secondStr;
					String[] split = format.split(":");
					hourStr = split[0];
					minuteStr = split[1];
					secondStr = split[2];
					// For example, "00:45:00" gives 2700 seconds, which matches a courseLength of
					// 45; the split requires three colon-separated integers.
					long lasttime = Integer.valueOf(hourStr) * 3600L
							+ Integer.valueOf(minuteStr) * 60L
							+ Integer.valueOf(secondStr) * 1L;

					LogUtils.e("退出拍照后计时", format+"/"+num);


					if (lasttime == courseLength*60) {

						// The timer stops before the view-only check, so counting ends even when
						// setYm is empty and only a notice is shown.
						outer.activity.timerTask.cancel();       //取消定时器
						if (TextUtils.isEmpty(outer.activity.setYm)) {

							HelpUtil.showTiShiDialog(outer.activity, "仅查看,不能自动提交");
							return;
						}

					// When quiz rows exist, the first unselected row, or the first row with isLOOP
					// false, is reported by its 1-based number, and nothing is submitted.
					if(outer.activity.rowsList.size()!=0){
						for (int i = 0; i < outer.activity.rowsList.size(); i++) {
							if (!outer.activity.rowsList.get(i).isSelect()){
								HelpUtil.showTiShiDialog(outer.activity,"第"+(i+1)+"测验题未答，请答题");
								return;
							}
							if (!outer.activity.rowsList.get(i).isLOOP()){
								HelpUtil.showTiShiDialog(outer.activity,"第"+(i+1)+"测验题回答错误，请重新答题");
								return;
							}
						}
					//提交数据
					String userId = UserManger.getUserInfo().getData().getUserId();

					SharedPreferences prefs = outer.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
					final long tcsn = prefs.getLong("tcsn", 0);
					final long learnsn = prefs.getLong("learnsn", 0);
					final String orgId = prefs.getString("orgId", "");//企业
					final String firsttime = prefs.getString("firsttime", "");
					final String imgurl = prefs.getString("imgurl", "");

					// The snap time is the slice HelpUtil.subStringFn returns for bounds 3 and 8
					// of the saved firsttime string.
					String firstsnaptime = HelpUtil.subStringFn(firsttime, 3, 8);

					// The list always holds exactly one entry, even if the saved URL or time is
					// empty.
					List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
					UserTcPhoto photo = new UserTcPhoto();
					photo.setUrl(imgurl);
					photo.setSnapTime(firstsnaptime);
					strphotoList.add(photo);
					Gson gson = new Gson();
					LogUtils.e("strphotoList", gson.toJson(strphotoList));

					outer.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, strphotoList);

					}else{
						//提交数据
						String userId = UserManger.getUserInfo().getData().getUserId();

						// With no quiz rows, the same one-photo payload is submitted directly.
						SharedPreferences prefs = outer.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
						final long tcsn = prefs.getLong("tcsn", 0);
						final long learnsn = prefs.getLong("learnsn", 0);
						final String orgId = prefs.getString("orgId", "");//企业
						final String firsttime = prefs.getString("firsttime", "");
						final String imgurl = prefs.getString("imgurl", "");

						String firstsnaptime = HelpUtil.subStringFn(firsttime, 3, 8);

						List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
						UserTcPhoto photo = new UserTcPhoto();
						photo.setUrl(imgurl);
						photo.setSnapTime(firstsnaptime);
						strphotoList.add(photo);
						Gson gson = new Gson();
						LogUtils.e("strphotoList", gson.toJson(strphotoList));

						outer.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, strphotoList);
					}


				}


				}
			}

		});
	}
}
