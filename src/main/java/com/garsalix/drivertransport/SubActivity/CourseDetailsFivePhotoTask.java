/*
 * A Timer task for a course page with five photo checkpoints. Each tick moves to the UI thread,
 * advances the activity's second counter, shows it and saves the formatted checkpoint times in the
 * "CourseDetailsActivity" preferences. A tick whose count equals a checkpoint with no photo yet
 * cancels the activity's timerTask and opens that checkpoint's dialog. On any other tick, when the
 * elapsed time reaches courseLength minutes, the quiz answers are checked and five photo records
 * are submitted through initsuredata.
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

class CourseDetailsFivePhotoTask extends TimerTask {
	/**
	 * Every counter, view, preference and callback used below belongs to the activity reached
	 * through this handler.
	 */
	final CourseDetailsTimerHandler outer;

	CourseDetailsFivePhotoTask(CourseDetailsTimerHandler outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		// Timer calls run() on a background thread, so the whole tick is posted to the UI thread,
		// where views may be changed; the counter increment therefore also happens there.
		outer.activity.runOnUiThread(new Runnable() { // UI thread
			@Override
			public void run() {

				// the counter is read before it is incremented
				long count = outer.activity.formattimecnt++;

				// count is the counter's value before this tick's increment, and it is the value
				// all the checkpoint comparisons below use.
				String format = outer.activity.getStringTime(count);


				outer.activity.tv_cumulativeLength.setText(format);

				SharedPreferences sp =
						outer.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);

				// Checkpoints two to five come from preferences, while the first comes from the
				// activity's firsttime field; a missing key yields 0, so a count of 0 can match an
				// unset checkpoint.
				long numsecondpart = sp.getLong("numsecondpart", 0);
				long numthirdpart = sp.getLong("numthirdpart", 0);
				long numfourpart = sp.getLong("numfourpart", 0);
				long numFifthpart = sp.getLong("numFifthpart", 0);

				String firsttimestr = outer.activity.getStringTime(outer.activity.firsttime);
				String numsecondpartstr = outer.activity.getStringTime(numsecondpart);
				String numthirdpartstr = outer.activity.getStringTime(numthirdpart);
				String numfourpartstr = outer.activity.getStringTime(numfourpart);
				String numFifthpartstr = outer.activity.getStringTime(numFifthpart);
				LogUtils.e("format",format);
				LogUtils.e("firsttime1",firsttimestr);
				LogUtils.e("numsecondpartstr",numsecondpartstr);
				LogUtils.e("numthirdpartstr",numthirdpartstr);
				LogUtils.e("numfourpartstr",numfourpartstr);
				LogUtils.e("numFifthpartstr",numFifthpartstr);
				// These strings are rewritten on every tick so the submission step can read them
				// back under the same keys; commit writes synchronously, before the comparisons
				// run.
				SharedPreferences.Editor edit = sp.edit();
				edit.putString("format",format);
				edit.putString("firsttime",firsttimestr);
				edit.putString("numsecondpartstr",numsecondpartstr);
				edit.putString("numthirdpartstr",numthirdpartstr);
				edit.putString("numfourpartstr",numfourpartstr);
				edit.putString("numFifthpartstr",numFifthpartstr);


				edit.commit();


				// The branches are tested in order and only one runs: if two checkpoints share a
				// count, the earlier one wins. A tick that matches any checkpoint never reaches
				// the course-end check, even when its photo already exists.
				if (count == outer.activity.firsttime) {

					// A null drawable means no photo is shown for this checkpoint yet; if a photo
					// is present the tick does nothing more and counting continues.
					if (outer.activity.show_camera_iv.getDrawable() == null) {

						// With setYm empty this returns without cancelling, so the timer keeps
						// running and no dialog opens; the later checkpoints behave the same way.
						if (TextUtils.isEmpty(outer.activity.setYm)) {
							return;
						}
						edit.putString("firsttime", firsttimestr);
						edit.commit();
						// Cancelling stops the counter at the checkpoint while the dialog is open;
						// nothing in this class resumes it.
						outer.activity.timerTask.cancel();       //取消定时器

						// The second to fifth checkpoints open initDialog3 to initDialog6 in turn.
						outer.activity.initDialog();
					}
				} else if (count == numsecondpart) {
					if (outer.activity.show_camera_iv1.getDrawable() == null) {
						if (TextUtils.isEmpty(outer.activity.setYm)) {
							return;
						}
						edit.putString("numsecondpartstr", numsecondpartstr);
						edit.commit();
						outer.activity.timerTask.cancel();       //取消定时器
						outer.activity.initDialog3();


					}
				} else if (count == numthirdpart) {
					if (outer.activity.show_camera_iv2.getDrawable() == null) {
						if (TextUtils.isEmpty(outer.activity.setYm)) {
							return;
						}
						edit.putString("numthirdpartstr", numthirdpartstr);
						edit.commit();
						outer.activity.timerTask.cancel();       //取消定时器

						outer.activity.initDialog4();

					}
				} else if (count == numfourpart) {
					if (outer.activity.show_camera_iv3.getDrawable() == null) {
						if (TextUtils.isEmpty(outer.activity.setYm)) {
							return;
						}
						edit.putString("numfourpartstr", numfourpartstr);
						edit.commit();
						outer.activity.timerTask.cancel();       //取消定时器

						outer.activity.initDialog5();

					}
				}
			 else if (count == numFifthpart) {
				if (outer.activity.show_camera_iv4.getDrawable() == null) {
					if (TextUtils.isEmpty(outer.activity.setYm)) {
						return;
					}
					edit.putString("numFifthpartstr", numFifthpartstr);
					edit.commit();
					outer.activity.timerTask.cancel();       //取消定时器

					outer.activity.initDialog6();

				}
			} else {
					// The user id is fetched on every non-checkpoint tick, before the course-end
					// comparison.
					String userId = UserManger.getUserInfo().getData().getUserId();

				long courseLength = sp.getLong("courseLength", 0);

					LogUtils.e("退出拍照后计时", format+"/");

					String hourStr, minuteStr, secondStr;
					// format must split into at least three colon-separated integers, otherwise
					// the indexing or Integer.valueOf throws and the tick fails.
					String[] split = format.split(":");
					hourStr = split[0];
					minuteStr = split[1];
					secondStr = split[2];
					// For example, "01:30:00" gives 3600 + 1800 + 0 = 5400 seconds, which equals a
					// courseLength of 90 minutes times 60. Because the test is exact equality,
					// only that one tick triggers submission.
					long lasttime = Integer.valueOf(hourStr) * 3600L
							+ Integer.valueOf(minuteStr) * 60L
							+ Integer.valueOf(secondStr) * 1L;
					if (lasttime == courseLength*60) {

						// The timer stops before any check below, so counting ends at course end
						// even when the submission is then refused.
						outer.activity.timerTask.cancel();       //取消定时器
						if (TextUtils.isEmpty(outer.activity.setYm)) {

							HelpUtil.showTiShiDialog(outer.activity, "仅查看,不能自动提交");
							return;
						}

					// When quiz rows exist, each row must be selected and isLOOP must be true. The
					// first failing row is reported by its 1-based number, and the method returns
					// without submitting.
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
					SharedPreferences prefs = outer.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
					final long tcsn = prefs.getLong("tcsn", 0);
					final String orgId = prefs.getString("orgId", "");//所属组织
					final long learnsn = prefs.getLong("learnsn", 0);
					final String firsttime = prefs.getString("firsttime", "");
					final String savedsecondpartstr = prefs.getString("numsecondpartstr", "");
					final String savedthirdpartstr = prefs.getString("numthirdpartstr", "");
					final String savedfourpartstr = prefs.getString("numfourpartstr", "");
					final String savedFifthpartstr = prefs.getString("numFifthpartstr", "");
					final String imgurl = prefs.getString("imgurl", "");
					final String imgurl1 = prefs.getString("imgurl1", "");
					final String imgurl2 = prefs.getString("imgurl2", "");
					final String imgurl3 = prefs.getString("imgurl3", "");
					final String imgurl4 = prefs.getString("imgurl4", "");

					// Each snap time is the slice of the saved checkpoint string that
					// HelpUtil.subStringFn returns for bounds 3 and 8; a checkpoint that was never
					// saved contributes an empty string.
					String firstsnaptime = HelpUtil.subStringFn(firsttime, 3, 8);
					String secondsnaptime = HelpUtil.subStringFn(savedsecondpartstr, 3, 8);
					String thirdsnaptime = HelpUtil.subStringFn(savedthirdpartstr, 3, 8);
					String fourthsnaptime = HelpUtil.subStringFn(savedfourpartstr, 3, 8);
					String fifthsnaptime = HelpUtil.subStringFn(savedFifthpartstr, 3, 8);

					// The order is fixed, first to fifth, pairing imgurl to imgurl4 with the
					// matching snap times; missing URLs become empty strings, so the list always
					// has five entries.
					List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
					UserTcPhoto photo = new UserTcPhoto();
					photo.setUrl(imgurl);
					photo.setSnapTime(firstsnaptime);
					UserTcPhoto photo1 = new UserTcPhoto();
					photo1.setUrl(imgurl1);
					photo1.setSnapTime(secondsnaptime);
					UserTcPhoto photo2 = new UserTcPhoto();
					photo2.setUrl(imgurl2);
					photo2.setSnapTime(thirdsnaptime);
					UserTcPhoto photo3 = new UserTcPhoto();
					photo3.setUrl(imgurl3);
					photo3.setSnapTime(fourthsnaptime);
					UserTcPhoto photo4 = new UserTcPhoto();
					photo4.setUrl(imgurl4);
					photo4.setSnapTime(fifthsnaptime);
					strphotoList.add(photo);
					strphotoList.add(photo1);
					strphotoList.add(photo2);
					strphotoList.add(photo3);
					strphotoList.add(photo4);
					Gson gson = new Gson();
					// The JSON is only logged; initsuredata receives the list objects themselves.
					LogUtils.e("strphotoList", gson.toJson(strphotoList));

					// courseLength is passed in minutes, as stored, not in the seconds used for
					// the comparison above.
					outer.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, strphotoList);

					}else{
						//提交数据
						SharedPreferences prefs = outer.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
						// With no quiz rows, the same five-photo payload is built and submitted
						// without any answer checks.
						final long tcsn = prefs.getLong("tcsn", 0);
						final String orgId = prefs.getString("orgId", "");//所属组织
						final long learnsn = prefs.getLong("learnsn", 0);
						final String firsttime = prefs.getString("firsttime", "");
						final String savedsecondpartstr = prefs.getString("numsecondpartstr", "");
						final String savedthirdpartstr = prefs.getString("numthirdpartstr", "");
						final String savedfourpartstr = prefs.getString("numfourpartstr", "");
						final String savedFifthpartstr = prefs.getString("numFifthpartstr", "");
						final String imgurl = prefs.getString("imgurl", "");
						final String imgurl1 = prefs.getString("imgurl1", "");
						final String imgurl2 = prefs.getString("imgurl2", "");
						final String imgurl3 = prefs.getString("imgurl3", "");
						final String imgurl4 = prefs.getString("imgurl4", "");

						String firstsnaptime = HelpUtil.subStringFn(firsttime, 3, 8);
						String secondsnaptime = HelpUtil.subStringFn(savedsecondpartstr, 3, 8);
						String thirdsnaptime = HelpUtil.subStringFn(savedthirdpartstr, 3, 8);
						String fourthsnaptime = HelpUtil.subStringFn(savedfourpartstr, 3, 8);
						String fifthsnaptime = HelpUtil.subStringFn(savedFifthpartstr, 3, 8);

						List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
						UserTcPhoto photo = new UserTcPhoto();
						photo.setUrl(imgurl);
						photo.setSnapTime(firstsnaptime);
						UserTcPhoto photo1 = new UserTcPhoto();
						photo1.setUrl(imgurl1);
						photo1.setSnapTime(secondsnaptime);
						UserTcPhoto photo2 = new UserTcPhoto();
						photo2.setUrl(imgurl2);
						photo2.setSnapTime(thirdsnaptime);
						UserTcPhoto photo3 = new UserTcPhoto();
						photo3.setUrl(imgurl3);
						photo3.setSnapTime(fourthsnaptime);
						UserTcPhoto photo4 = new UserTcPhoto();
						photo4.setUrl(imgurl4);
						photo4.setSnapTime(fifthsnaptime);
						strphotoList.add(photo);
						strphotoList.add(photo1);
						strphotoList.add(photo2);
						strphotoList.add(photo3);
						strphotoList.add(photo4);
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
