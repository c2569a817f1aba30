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
 * Timer task for a course with no photo checkpoints. It counts up and submits when the course
 * length is reached.
 */
class CourseDetailsActivity$2$3 extends TimerTask {
	final CourseDetailsActivity$2 outer;
	/**
	 * Private counter starting at 1, separate from the activity's formattimecnt. The first tick
	 * shows one second, and each new task restarts from 1.
	 */
	long cnt = 1

			;

	CourseDetailsActivity$2$3(CourseDetailsActivity$2 outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.activity.runOnUiThread(new Runnable() { // UI thread
			@Override
			public void run() {
				String format = outer.activity.getStringTime(cnt++);

				outer.activity.tv_cumulativeLength.setText(format);

				LogUtils.e("format", format);

				SharedPreferences sp = outer.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = sp.edit();
				edit.putString("format", format);
				edit.commit();

				long courseLength = sp.getLong("courseLength", 0);

				String outtime = outer.activity.getStringTime(courseLength*60);
				// Compared as formatted strings. courseLength is in minutes, so 30 is compared as
				// getStringTime(1800).
				if (format.equals(outtime)) {

					// Cancelled before the checks, so a view-only session or a failed quiz leaves
					// the timer stopped without a submission.
					outer.activity.timerTask.cancel();       //取消定时器
					if (TextUtils.isEmpty(outer.activity.setYm)) {

						HelpUtil.showTiShiDialog(outer.activity, "仅查看,不能自动提交");
						return;
					}
					// Every row must be answered and correct, and the first failing row is named
					// by its 1-based number. An empty list submits at once.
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


					List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
					UserTcPhoto photo = new UserTcPhoto();
					photo.setUrl(imgurl);
					// Unlike the photo tasks, the stored firsttime is sent as the snap time
					// without passing through subStringFn.
					photo.setSnapTime(firsttime);
					strphotoList.add(photo);
					Gson gson = new Gson();
					LogUtils.e("strphotoList", gson.toJson(strphotoList));

					outer.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, strphotoList);

					}else{
						//提交数据
						String userId = UserManger.getUserInfo().getData().getUserId();

						SharedPreferences prefs = outer.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
						final long tcsn = prefs.getLong("tcsn", 0);
						final long learnsn = prefs.getLong("learnsn", 0);
						final String orgId = prefs.getString("orgId", "");//企业
						final String firsttime = prefs.getString("firsttime", "");
						final String imgurl = prefs.getString("imgurl", "");


						List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
						UserTcPhoto photo = new UserTcPhoto();
						photo.setUrl(imgurl);
						photo.setSnapTime(firsttime);
						strphotoList.add(photo);
						Gson gson = new Gson();
						LogUtils.e("strphotoList", gson.toJson(strphotoList));

						outer.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, strphotoList);
					}

				}
			}

		});
	}
}
