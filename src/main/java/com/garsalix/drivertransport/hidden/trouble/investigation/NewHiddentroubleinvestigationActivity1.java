/*
 * Shows a month calendar of daily hidden-trouble inspection records and lets the user open, start,
 * delete or mark "not driving" for vehicle checks. requestData works out the shown month's first
 * and last day from mCalendar and queries the records with request code 1. onSuccess turns the
 * reply into a 42-cell grid of ItemData for CalendarAdapterrow. Tapping an in-month cell sets
 * chooseDate and queries that day's vehicle exams (code 6); the reply opens a popup whose
 * BindCarListAdapter buttons launch the next screens and dismiss mStatusPopWindow. onResume calls
 * requestData, so the grid reloads each time the activity comes back to the front.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.DailyChooseCarActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.FindUserVehExamBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CameraCanUseUtils;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.view.ShowGridView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewHiddentroubleinvestigationActivity1 extends TwoBaseAty {
	@BindView(R.id.img_hiddenback)
	ImageView img_hiddenback;
	@BindView(R.id.tv_hiddensure)
	TextView tv_hiddensure;
	@BindView(R.id.back_iv)
	TextView back_iv;
	@BindView(R.id.next_iv)
	TextView next_iv;
	@BindView(R.id.calendar_title)
	TextView calendar_title;
	@BindView(R.id.le_date)
	ShowGridView le_date;
	@BindView(R.id.ac_hidden_tv_notDriving)
	TextView acHiddenTvNotDriving;
	@BindView(R.id.ac_hidden_tv_DEL)
	TextView acHiddenTvDel;
	/**
	 * Year-month title of the shown month. The grid adapter compares each cell's formatted
	 * year-month to it, so titleFormat and getTime must keep the same pattern.
	 */
	private String formattitle;
	/**
	 * The month buttons and the picker move this calendar. requestData leaves it on day 1 of the
	 * shown month, and the grid builder clones it from there.
	 */
	private Calendar mCalendar = Calendar.getInstance(); // 用来装日期的
	private PopupWindow mStatusPopWindow;
	private String titleFormat = "yyyy年MM月";
	private CalendarAdapterrow mAdapterrow;
	/**
	 * rowList and timeList are parallel lists: timeList[h] holds the day-of-month of rowList[h]'s
	 * creation date. Both are cleared and refilled on each code-1 reply.
	 */
	ArrayList<SecionInspectionBean.RowsBean> rowList = new ArrayList<>();
	ArrayList<Integer> timeList = new ArrayList<>();
	/**
	 * Sn of the first record in the last load that was created today. Only the delete dialog uses
	 * it. It is set back to 0 after a delete succeeds, and it keeps its old value if a reload
	 * finds no record for today.
	 */
	private int hiddentSn = 0;
	private String orgId = "";
	/**
	 * Set from today's first record, or by a tap in LineApt. chooseCar passes it on.
	 */
	private int otlSn = 0;
	private String lineName = "";
	private int ftId;//运输类型
	/**
	 * Set when a grid cell is tapped. The popup title and BindCarListAdapter's dateStr read it, so
	 * the popup must not open before a tap.
	 */
	private Date chooseDate;//选中的日期
	private String userId = "";
	/**
	 * The 42 grid cells. Its contents are replaced on each code-1 reply and handed to a new
	 * CalendarAdapterrow.
	 */
	List<ItemData> dateList = new ArrayList<>();
	/**
	 * Asked for with request code 1 on both tap paths. That code is separate from the network
	 * request codes that onSuccess receives.
	 */
	private static String[] PERMISSIONS_STORAGE = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };

	@Override
	public int getLayoutId() {
		return R.layout.ac_newhiddentroubleinvestigation1;
	}

	@Override
	public void initData() {
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
		userId = UserManger.getUserInfo().getData().getUserId();
		SharedPreferences settings = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
		// Defaults to 0 when never stored. The value 1 switches BindCarListAdapter to the rules it
		// uses for today, whatever day was chosen.
		leMuMark = settings.getInt("leMuMark", 0);
		Bundle bundle = getIntent().getExtras();
		// orgId and ftId come from the launching intent's extras. Later requests and the bundles
		// for launched screens depend on them.
		orgId = bundle.getString("orgId");
		bundle.getString("adId");
		ftId = bundle.getInt("ftId");

		if (TextUtils.isEmpty(orgId)) {

		}
	}

	@Override
	public void requestData() {
		// 保存数据
		SharedPreferences sharedPreferences = getSharedPreferences("NewHiddentroubleinvestigationActivity", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("orgId", orgId);
		editor.commit();

		LoginUserBean.DataBean userInfoBean = UserManger.getUserInfo().getData();
		// Without user data, nothing is requested and the title is not updated.
		if (userInfoBean == null) return;

		String userId = userInfoBean.getUserId();
		formattitle = new SimpleDateFormat(titleFormat)
				.format(mCalendar.getTime());

		calendar_title.setText(formattitle);
		// The title splits into "yyyy年" and "MM月", and each part is parsed. Calendar months are
		// 0-based, so month text "03" sets MONTH to 3, the fourth month.
		String year = formattitle.substring(0, 5);
		String month = formattitle.substring(5);
		mCalendar.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
		mCalendar.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
		mCalendar.set(Calendar.DAY_OF_MONTH, 1);
		// Going from day 1 of the following month back one day gives the last day of the shown
		// month. That last day becomes endTime, which covers months of any length.
		mCalendar.add(Calendar.DATE, -1);
		Date time = mCalendar.getTime();
		// Back to day 1 of the shown month for startTime. This also leaves mCalendar on day 1,
		// which the month buttons and the grid builder rely on.
		mCalendar.set(Calendar.DAY_OF_MONTH, 1);
		Date time1 = mCalendar.getTime();
		String endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59")
				.format(time);
		String startTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00")
				.format(time1);

		// Request code 1 with a page size large enough that one page holds the whole month. The
		// reply is handled in onSuccess.
		new Login().getSectionCourse("", userId, null, null, null, orgId, startTime,
				endTime, 1, 1000000, 2, "", this, 1);
	}

	@OnClick({ R.id.img_hiddenback, R.id.tv_hiddensure, R.id.back_iv,
			R.id.next_iv, R.id.calendar_title, R.id.ac_hidden_tv_notDriving,R.id.ac_hidden_tv_DEL,})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_hiddenback:
				finish();
				break;
			case R.id.back_iv:
				// The back and next buttons shift the month by one and reload. requestData parses
				// the new month and sets the day back to 1.
				mCalendar.add(Calendar.MONTH, -1);
				requestData();
				break;
			case R.id.next_iv:
				mCalendar.add(Calendar.MONTH, 1);
				requestData();
				break;
			case R.id.calendar_title:
				showDateYearpopwindow();
				break;
			case R.id.ac_hidden_tv_notDriving:
				// Opens the not-driving screen for today, with an empty record sn and blank
				// vehicle fields.
				String datime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
				Bundle bundle5 = new Bundle();
				bundle5.putString("hiddentSn", "");
				bundle5.putString("dateStr", datime);
				bundle5.putString("orgId", orgId);
				bundle5.putString("vId", "");
				bundle5.putString("vId2", "");
				bundle5.putString("plateNo", "");
				bundle5.putString("plateNo2", "");
				bundle5.putInt("vtId", 0);
				bundle5.putInt("vtId2", 0);
				startActivity(NoDrivingActivity.class, bundle5);
				break;
			case R.id.ac_hidden_tv_DEL:
				// After the user confirms, this deletes the record held in hiddentSn from the last
				// load. Success comes back as request code 5.
				TiShiDialog.Builder builder = new TiShiDialog.Builder(NewHiddentroubleinvestigationActivity1.this);
				builder.setMessage("是否删除今日检查记录");
				builder.setTitle("提示");
				builder.setPositiveButton("是",
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								getdeletSectionCourse();
							}
						});

				builder.setNegativeButton("否",
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
				break;
			case R.id.tv_hiddensure:
				// The checks run in order: a fast double tap is dropped, a missing storage
				// permission is requested, then the camera is checked. After granting the
				// permission the user has to tap again, because this path returns.
				if (Utils.isFastDoubleClick()) {
					return;
				}
				/**android6.0以后动态获取权限问题  */
				if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
						!= PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this,
							PERMISSIONS_STORAGE,
							1);
					return;
				}

				if (!CameraCanUseUtils.isCameraCanUse()) {
					ToastUtil.showShortToast(NewHiddentroubleinvestigationActivity1.this,
							"请到手机设置界面里找驾运宝允许开启照相");
					return;
				}
				chooseCar();
				break;
		}
	}

	@Override
	public void onSuccess(String result, Call call, Response response, int requestCode) {
		super.onSuccess(result, call, response, requestCode);
		if (requestCode == 1) {
			// Each code-1 reply replaces the row lists and rebuilds the whole grid.
			List<SecionInspectionBean.RowsBean> rows = JSON.parseObject(result, SecionInspectionBean.class).getRows();
			Date date = new Date();
			rowList.clear();
			timeList.clear();
			// Only the first row created today sets hiddentSn and otlSn. Later rows from today are
			// still listed but do not override them.
			boolean fistMark = true;
			for (int i = 0; i < rows.size(); i++) {
				rowList.add(rows.get(i));
				// getDate gives the day of the month, 1 to 31, in the local time zone. The year
				// and month are not kept here.
				timeList.add(new Date(rows.get(i).getCreationDate()).getDate());
				Date creaDate = new Date(rows.get(i).getCreationDate());
				if (creaDate.getYear() == date.getYear() &&
						creaDate.getMonth() == date.getMonth() &&
						creaDate.getDate() == date.getDate()) {
					if (fistMark) {
						hiddentSn = (int) rows.get(i).getSn();
						rows.get(i).getPassMark();
						otlSn = (int) rows.get(i).getOtlSn();
						fistMark = false;
					}
				}
			}
			dateList.clear();
			// Cloned so that moving through the cells does not change mCalendar itself.
			Calendar mCalendarTemp = (Calendar) mCalendar.clone();
			// 设置天
			mCalendarTemp.set(Calendar.DAY_OF_MONTH, 1);
			mCalendarTemp.setFirstDayOfWeek(Calendar.MONDAY);
			// 从本月第一天所在周的星期一开始
			mCalendarTemp.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

			// 日历面板共 42 个格子
			for (int i = 0; i < 42; i++) {
				ItemData itemObj = new ItemData();
				itemObj.setTempCalendarData(mCalendarTemp.getTime());

				List<ItemObj> list = new ArrayList<>();
				for (int h = 0; h < timeList.size(); h++) {
					ItemObj item = new ItemObj();
					// Rows are matched by day number alone, so a cell from a neighbouring month
					// with the same day number also collects those rows.
					if (mCalendarTemp.getTime().getDate() == timeList.get(h)) {
						item.setPassMark(rowList.get(h).getPassMark());
						item.setSn((int) rowList.get(h).getSn());
						item.setOtlSn((int) rowList.get(h).getOtlSn());
						item.setPlateNo(rowList.get(h).getPlateNo());
						list.add(item);
					}
				}
				// A placeholder with passMark 0, sn 0 and no plate. The adapter shows it as the
				// single label "未检查", so no cell's list is ever empty.
				if (list.size() == 0) {
					ItemObj item = new ItemObj();
					item.setPassMark(0);
					item.setSn(0);
					item.setOtlSn(0);
					list.add(item);
				}
				itemObj.setList(list);
				dateList.add(itemObj);
				mCalendarTemp.add(Calendar.DAY_OF_MONTH, 1);
			}

			// A new adapter each load, given the title so it can tell in-month cells from the
			// others.
			mAdapterrow = new CalendarAdapterrow(this, dateList, formattitle);
			le_date.setAdapter(mAdapterrow);
		} else if (requestCode == 3) {
			requestData();
		}else if (requestCode == 4) {
			SysTransitLineQueryBean queryBean = JSON.parseObject(result, SysTransitLineQueryBean.class);
			queryBean.getData();
			queryBean.getRows();
		} else if (requestCode == 5) {
			// A delete succeeded: hiddentSn is cleared and the grid reloads.
			showToast("删除成功");
			hiddentSn=0;
			requestData();
		}else if (requestCode == 6) {
			FindUserVehExamBean bean = JSON.parseObject(result, FindUserVehExamBean.class);
			List<FindUserVehExamBean.RowsBean> rows = bean.getRows();
			// The popup opens only when the day has at least one exam row; an empty reply shows
			// nothing.
			if (rows != null && rows.size() > 0) {
				showCarStatus(rows);
			}
		}
	}

	@Override
	public void onFail(int requestCode, String e, String httpInfo, String resultString, int id) {
		super.onFail(requestCode, e, httpInfo, resultString, id);
		// Every failed request, whatever its code, shows the server's result text in a dialog.
		HelpUtil.showTiShiDialog(this,resultString);
	}

	/**
	 * One grid cell: its date and the records that matched its day number.
	 */
	class ItemData {
		private Date tempCalendarData;
		private List<ItemObj> list;

		public List<ItemObj> getList() {
			return list;
		}

		public Date getTempCalendarData() {
			return tempCalendarData;
		}

		public void setList(List<ItemObj> list) {
			this.list = list;
		}

		public void setTempCalendarData(Date tempCalendarData) {
			this.tempCalendarData = tempCalendarData;
		}
	}

	/**
	 * One record's status code, plate and sn, as shown inside a grid cell.
	 */
	class ItemObj {
		private int passMark;
		private String plateNo;
		private int sn;

		public int getPassMark() {
			return passMark;
		}

		public String getPlateNo() {
			return plateNo;
		}

		public int getSn() {
			return sn;
		}

		public void setOtlSn(int otlSn) {

		}

		public void setPassMark(int passMark) {
			this.passMark = passMark;
		}

		public void setPlateNo(String plateNo) {
			this.plateNo = plateNo;
		}

		public void setSn(int sn) {
			this.sn = sn;
		}
	}

	/**
	 * Uses the same pattern as titleFormat, so a title set by the picker matches the adapter's
	 * in-month check.
	 */
	public String getTime(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
		return format.format(date);
	}

	/**
	 * Adapter for the 42-cell grid. For each cell it shows the day number, and either one status
	 * label or a list of plates, and it attaches the tap handler that opens the day's vehicles.
	 */
	public class CalendarAdapterrow extends BaseAdapter {
		private LayoutInflater mInflater;
		// 天数组
		private List<ItemData> dateList;
		private String title;

		final class ViewHolder {
			TextView item_tv, item_tv1;
			RecyclerView calendarItemRv;
			LinearLayout le_date;
		}

		public CalendarAdapterrow(Context context, List<ItemData> calendarData, String title) {
			this.dateList = calendarData;
			this.title=title;
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return dateList.size();
		}

		@Override
		public Object getItem(int pos) {
			return dateList.get(pos);
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.activity_item_calendar, null);
				viewHolder.item_tv = (TextView) convertView.findViewById(R.id.item_tv);
				viewHolder.item_tv1 = (TextView) convertView.findViewById(R.id.item_tv1);
				viewHolder.calendarItemRv = convertView.findViewById(R.id.calendar_item_rv);
				viewHolder.le_date = (LinearLayout) convertView.findViewById(R.id.le_date);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			ShowGridView showGridView = (ShowGridView) parent;
			// While the grid is only measuring, the view is returned unbound and without a
			// listener; binding happens in the following layout pass.
			if (showGridView.isOnMeasure) {
				return convertView;
			}
			if (dateList.get(position).getTempCalendarData() != null) {
				Date date = dateList.get(position).getTempCalendarData();
				String years = new SimpleDateFormat("yyyy年MM月")
						.format(date.getTime());// 当前日历页的年月
				// The cell belongs to the shown month only when its year-month string equals the
				// title.
				if (years.equals(title)) {
					viewHolder.item_tv.setVisibility(View.VISIBLE);
					// Day numbers are padded to two digits, so 7 shows as "07".
					if (String.valueOf(date.getDate()).length() == 1) {
						viewHolder.item_tv.setText("0"+String.valueOf(date.getDate()));
					}else if(String.valueOf(date.getDate()).length() == 2) {
						viewHolder.item_tv.setText(String.valueOf(date.getDate()));
					}
					// When HelpUtil.compareTwoDate returns 1 for (now, cell date), neither the
					// status label nor the plate list is shown.
					if (HelpUtil.compareTwoDate(new Date(),date)==1){
						viewHolder.item_tv1.setVisibility(View.GONE);
						viewHolder.calendarItemRv.setVisibility(View.GONE);
					}else {
						// The single-label branch covers exactly one record with an empty plate,
						// which includes the placeholder. Any other case shows a plate list.
						if (dateList.get(position).getList().size() == 1 && TextUtils.isEmpty(dateList.get(position).getList().get(0).getPlateNo())) {
							viewHolder.calendarItemRv.setVisibility(View.GONE);
							viewHolder.item_tv1.setVisibility(View.VISIBLE);
							int passMark = dateList.get(position).getList().get(0).getPassMark();
							int sn = dateList.get(position).getList().get(0).getSn();
							if (passMark == 0) {
								// Side effect: any in-month cell with passMark 0 or 6 sets the
								// activity's main button text. No code in this class changes that
								// text back.
								tv_hiddensure.setText("进行今日检查");
								// A zero sn marks the placeholder ("未检查"); a real record with
								// passMark 0 shows "未完成".
								if (sn == 0) {
									viewHolder.item_tv1.setText("未检查");
								} else {
									viewHolder.item_tv1.setText("未完成");
								}
								viewHolder.item_tv1.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationcer);
							} else if (passMark == 1) {
								viewHolder.item_tv1.setText("无隐患");
								viewHolder.item_tv1.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationno);
							} else if (passMark == 2) {
								viewHolder.item_tv1.setText("未整改");
								viewHolder.item_tv1.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationFor);
							} else if (passMark == 3) {
								viewHolder.item_tv1.setText("待审核");
								viewHolder.item_tv1.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationyes);
							} else if (passMark == 4) {
								viewHolder.item_tv1.setText("已通过");
								viewHolder.item_tv1.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationno);
							} else if (passMark == 6) {
								tv_hiddensure.setText("进行今日检查");
								viewHolder.item_tv1.setText("未出车");
								viewHolder.item_tv1.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationNoCer);
							}
						} else {
							viewHolder.calendarItemRv.setVisibility(View.VISIBLE);
							viewHolder.item_tv1.setVisibility(View.GONE);
							LinearLayoutManager layoutManager= new LinearLayoutManager(NewHiddentroubleinvestigationActivity1.this);
							viewHolder.calendarItemRv.setLayoutManager(layoutManager);
							// A new nested adapter is built on every bind. Freezing the nested
							// list stops its scrolling and makes it drop touch events.
							ItemObjAdapter adapter = new ItemObjAdapter(NewHiddentroubleinvestigationActivity1.this, dateList.get(position).getList());
							viewHolder.calendarItemRv.setAdapter(adapter);
							viewHolder.calendarItemRv.setLayoutFrozen(true);
						}
					}
				} else {
					// Out-of-month cells hide their day label. The tap handler reads that
					// visibility to ignore such cells.
					viewHolder.item_tv.setVisibility(View.GONE);
					viewHolder.item_tv1.setVisibility(View.GONE);
				}

				viewHolder.le_date.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (Utils.isFastDoubleClick()) {
							return;
						}
						/**android6.0以后动态获取权限问题  */
						if (ContextCompat.checkSelfPermission(NewHiddentroubleinvestigationActivity1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
								!= PackageManager.PERMISSION_GRANTED) {
							ActivityCompat.requestPermissions(NewHiddentroubleinvestigationActivity1.this,
									PERMISSIONS_STORAGE,
									1);
							return;
						}

						if (!CameraCanUseUtils.isCameraCanUse()) {
							ToastUtil.showShortToast(NewHiddentroubleinvestigationActivity1.this,
									"请到手机设置界面里找驾运宝允许开启照相");
							return;
						}
						// chooseDate must be set before the request, because the code-6 reply
						// builds the popup from it.
						chooseDate = dateList.get(position).getTempCalendarData();
						String dateStr = HelpUtil.getTime(chooseDate, "yyyy-MM-dd");
						// The vehicles are queried only for in-month cells where compareTwoDate
						// does not return 1.
						if (HelpUtil.compareTwoDate(new Date(), chooseDate) != 1 && viewHolder.item_tv.getVisibility() != View.GONE) {
							vehicleULEFindUserVehExam(dateStr);
						}
					}
				});
			}
			return convertView;
		}
	}

	/**
	 * Lists the plates inside one grid cell, each coloured by its record's status code.
	 */
	class ItemObjAdapter extends RecyclerView.Adapter<ItemObjAdapter.ViewHolder> {

		private Context context;
		private List<ItemObj> list;

		public ItemObjAdapter(Context context, List<ItemObj> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

			View view = LayoutInflater.from(context).inflate(R.layout.rv_item_show_plate_no, parent, false);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ViewHolder viewHolder, int i) {
			viewHolder.tvPlateNo.setText(list.get(i).getPlateNo());


			int passMark = list.get(i).getPassMark();
			// Codes 1 and 4 share a colour, as do 2 and 3. Any other code leaves the background as
			// it was.
			if (passMark == 0) {
				viewHolder.tvPlateNo.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationcer);
			} else if (passMark == 1 || passMark == 4) {
				viewHolder.tvPlateNo.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationno);
			} else if (passMark == 6) {
				viewHolder.tvPlateNo.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationNoCer);
			} else if (passMark == 2 || passMark == 3) {
				viewHolder.tvPlateNo.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationFor);

			}
		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			TextView tvPlateNo;

			public ViewHolder(View itemView) {
				super(itemView);
				tvPlateNo = itemView.findViewById(R.id.tv_plate_no);
			}
		}
	}

	/**
	 * Starts a new check for today with no vehicle preselected. It passes the current otlSn and
	 * lineName, and examType "3" as the new-check path in the popup does.
	 */
	private void chooseCar() {
		String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		Bundle bundle2 = new Bundle();
		bundle2.putString("orgId", orgId);
		bundle2.putInt("ftId", ftId);
		bundle2.putInt("otlSn", otlSn);
		bundle2.putString("lineName", lineName);
		bundle2.putString("modeltype", "employee");
		bundle2.putInt("noDrive", 0);
		bundle2.putString("vId", "");
		bundle2.putString("vId2", "");
		bundle2.putString("plateNo", "");
		bundle2.putString("plateNo2", "");
		bundle2.putInt("vtId", 0);
		bundle2.putInt("vtId2", 0);
		bundle2.putString("dateStr", dateStr);
		bundle2.putString("examType", "3");
		startActivity(DailyChooseCarActivity.class, bundle2);
	}

	private int leMuMark = 0;

	/**
	 * Line list with single selection. A tap stores the chosen line's name and sn in the activity
	 * fields that chooseCar reads.
	 */
	public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
		private List<SysTransitLineQueryBean.RowsBean> lists;

		private Context context;

		public class ViewHolder extends RecyclerView.ViewHolder {
			private LinearLayout llLayoutItem, llGoods;
			private View viewLine;
			private TextView tvLineName, tvMeDium, tvWeather;

			public ViewHolder(View itemView) {
				super(itemView);
				tvLineName = itemView.findViewById(R.id.tv_line_name);
				tvMeDium = itemView.findViewById(R.id.tv_goods);
				tvWeather = itemView.findViewById(R.id.tv_weather);
				llLayoutItem = itemView.findViewById(R.id.ll_layout_item);
				llGoods = itemView.findViewById(R.id.ll_goods);
				viewLine = itemView.findViewById(R.id.view_line);
			}
		}

		@Override
		public int getItemCount() {
			return lists.size();
		}

		@Override
		public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
			SysTransitLineQueryBean.RowsBean rowsBean = lists.get(position);

			holder.tvLineName.setText(rowsBean.getLineName());
			String goods = HelpUtil.judgeStrNull(rowsBean.getGoodsName(), "无");
			String weather = HelpUtil.judgeStrNull(rowsBean.getEnvironment(), "无");

			// The goods row is shown only when ftId equals one of these two values.
			if (ftId == 100002 || 100003 == ftId) {
				holder.llGoods.setVisibility(View.VISIBLE);
				holder.tvMeDium.setText(goods);
			} else {
				holder.llGoods.setVisibility(View.GONE);
			}


			holder.tvWeather.setText(weather);


			if (rowsBean.isChecked()) {
				holder.llLayoutItem.setBackgroundResource(R.drawable.shap_tv_select);
				holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
				holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
			} else {
				holder.llLayoutItem.setBackgroundResource(R.drawable.shap_tv_no_select);
				holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
				holder.tvLineName.setTextColor(Color.parseColor("#666666"));
			}

			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Marks only the tapped row as checked, then redraws the whole list.
					for (int i = 0; i < lists.size(); i++) {
						if (i == position) {
							lists.get(i).setChecked(true);
						} else {
							lists.get(i).setChecked(false);
						}
					}
					lineName = lists.get(position).getLineName();
					otlSn = lists.get(position).getSn();
					notifyDataSetChanged();
				}
			});
		}


		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_select, parent, false);
			return new ViewHolder(view);
		}
	}


	/**
	 * Rows of the day-vehicle popup. Each row shows the plate and status and two action buttons,
	 * and the buttons' labels decide what a tap launches.
	 */
	class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {

		private Context context;
		private List<FindUserVehExamBean.RowsBean> list;

		public BindCarListAdapter(Context context, List<FindUserVehExamBean.RowsBean> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

			View view = LayoutInflater.from(context).inflate(R.layout.rv_item_daily_car_list, parent, false);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
			final int passMark = (int) list.get(position).getPassMark();
			final int sn = (int) list.get(position).getSn();
			final int otlSn = (int) list.get(position).getOtlSn();
			final String vId = list.get(position).getVId();
			final String vId2 = list.get(position).getVId2();
			final int vtId = (int) list.get(position).getVtId();
			final int vtId2 = (int) list.get(position).getVtId2();
			String tempPlateNo;
			String tempPlateNo2;
			// 人为改变plateNo和plateNo2
			if (TextUtils.isEmpty(list.get(position).getPlateNo()) || !list.get(position).getPlateNo().contains(",")) {
				tempPlateNo = list.get(position).getPlateNo();
				tempPlateNo2 = list.get(position).getPlateNo2();
			} else {
				String[] split = list.get(position).getPlateNo().split(",");
				tempPlateNo = split[0];
				tempPlateNo2 = split[1];
			}
			final String plateNo = tempPlateNo;
			final String plateNo2 = tempPlateNo2;
			// Compared with today's date further down to choose the button rules when leMuMark is
			// not 1.
			String dateStr = HelpUtil.getTime(chooseDate, "yyyy-MM-dd");
			String dateStr2 = HelpUtil.getTime(new Date(), "yyyy-MM-dd");

			if (TextUtils.isEmpty(plateNo2)) {
				viewHolder.tvPlateNo.setText(plateNo);
			} else {
				viewHolder.tvPlateNo.setText(plateNo + " " + plateNo2);
			}

			// These labels differ from the grid's: here 1 and 4 show "已完成", and 2 and 3 show
			// "待审核".
			if (passMark == 0) {
				viewHolder.tvStatus.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationcer);
				viewHolder.tvStatus.setText("未完成");
			} else if (passMark == 1 || passMark == 4) {
				viewHolder.tvStatus.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationno);
				viewHolder.tvStatus.setText("已完成");
			} else if (passMark == 6) {
				viewHolder.tvStatus.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationNoCer);
				viewHolder.tvStatus.setText("未出车");
			} else if (passMark == 2 || passMark == 3) {
				viewHolder.tvStatus.setBackgroundResource(R.drawable.shap_tv_hiddentroubleinvestigationFor);
				viewHolder.tvStatus.setText("待审核");
			}

			// 根据 leMuMark 和选中的日期设置两个按钮
			viewHolder.tvOption1.setVisibility(View.VISIBLE);
			viewHolder.tvOption2.setVisibility(View.VISIBLE);
			viewHolder.tvOption2.setTextColor(Color.parseColor("#1679DC"));
			if (leMuMark == 1) {
				if (passMark == 0) {//未完成
					viewHolder.tvOption1.setText("设置未出车");
					viewHolder.tvOption2.setText("检查车辆");
					viewHolder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
				} else if (passMark == 6) {
					viewHolder.tvOption1.setVisibility(View.GONE);
					viewHolder.tvOption2.setText("检查车辆");
					viewHolder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
				} else {
					viewHolder.tvOption1.setText("设置未出车");//设置未出车
					viewHolder.tvOption2.setText("查看详情");
				}
			} else {
				// Today, and leMuMark 1, offer a check for 0 or 6. An earlier day offers "查看详情"
				// only, hides it for 0, and hides both buttons for 6.
				if (dateStr.equals(dateStr2)) {
					//今天
					if (passMark == 0) {//未完成
						//按钮1：设置未出车 按钮2：检查车辆
						viewHolder.tvOption1.setText("设置未出车");
						viewHolder.tvOption2.setText("检查车辆");
						viewHolder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
					} else if (passMark == 6) {
						viewHolder.tvOption1.setVisibility(View.GONE);
						viewHolder.tvOption2.setText("检查车辆");
						viewHolder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
					} else {
						viewHolder.tvOption1.setText("设置未出车");
						viewHolder.tvOption2.setText("查看详情");
					}
				} else {
					viewHolder.tvOption1.setText("设置未出车");//设置未出车
					viewHolder.tvOption2.setText("查看详情");
					if (passMark == 0) {
						viewHolder.tvOption2.setVisibility(View.GONE);
						viewHolder.tvOption2.setText("");
					} else if (passMark == 6) {
						viewHolder.tvOption1.setVisibility(View.GONE);
						viewHolder.tvOption2.setVisibility(View.GONE);
						viewHolder.tvOption2.setText("");
					}
				}
			}


			//设置未出车
			viewHolder.tvOption1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The button's current label is the state. If "查看详情" is showing, a record
					// exists and the user must confirm before going on, so the label strings must
					// match the ones set above.
					if (viewHolder.tvOption2.getText().toString().trim().equals("查看详情")) {
						HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationActivity1.this,
								"设置未出车会删除当日检查记录，是否删除", "是", "否", new DialogListener() {
									@Override
									public void onSure() {
										Bundle bundle4 = new Bundle();
										bundle4.putString("hiddentSn", sn != 0 ? sn + "" : "");
										bundle4.putString("dateStr", dateStr);
										bundle4.putString("orgId", orgId);
										bundle4.putString("vId", vId);
										bundle4.putString("vId2", vId2);
										bundle4.putString("plateNo", plateNo);
										bundle4.putString("plateNo2", plateNo2);
										bundle4.putInt("vtId", vtId);
										bundle4.putInt("vtId2", vtId2);
										startActivity(NoDrivingActivity.class, bundle4);
										// The popup is dismissed after the next screen starts, so
										// mStatusPopWindow must already be set by showCarStatus.
										mStatusPopWindow.dismiss();
									}

									@Override
									public void onFail() {

									}
								});
					} else {
						Bundle bundle4 = new Bundle();
						bundle4.putString("hiddentSn", sn != 0 ? sn + "" : "");
						bundle4.putString("dateStr", dateStr);
						bundle4.putString("orgId", orgId);
						bundle4.putString("vId", vId);
						bundle4.putString("vId2", vId2);
						bundle4.putString("plateNo", plateNo);
						bundle4.putString("plateNo2", plateNo2);
						bundle4.putInt("vtId", vtId);
						bundle4.putInt("vtId2", vtId2);
						startActivity(NoDrivingActivity.class, bundle4);
						mStatusPopWindow.dismiss();
					}
				}
			});

			viewHolder.tvOption2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (viewHolder.tvOption2.getText().toString().trim().equals("检查车辆")) {
						// An existing record that is not marked 6 opens its check screen.
						// Otherwise a new check starts with this vehicle prefilled and the chosen
						// date.
						if (sn != 0 && passMark != 6) {
							Bundle bundle3 = new Bundle();
							bundle3.putInt("data", sn);
							bundle3.putString("orgId", orgId);
							bundle3.putString("type", "employee");
							bundle3.putInt("otlSn", otlSn);
							bundle3.putInt("passMark", passMark);
							startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle3);
						} else {
							Bundle bundle2 = new Bundle();
							bundle2.putString("orgId", orgId);
							bundle2.putInt("ftId", ftId);
							bundle2.putInt("otlSn", otlSn);
							bundle2.putString("lineName", lineName);
							bundle2.putString("modeltype", "employee");
							bundle2.putInt("noDrive", 0);
							bundle2.putString("vId", vId);
							bundle2.putString("vId2", vId2);
							bundle2.putString("plateNo", plateNo);
							bundle2.putString("plateNo2", plateNo2);
							bundle2.putInt("vtId", vtId);
							bundle2.putInt("vtId2", vtId2);
							bundle2.putString("dateStr", dateStr);
							bundle2.putString("examType", "3");
							startActivity(DailyChooseCarActivity.class, bundle2);
						}

					} else {
						Bundle bundle2 = new Bundle();
						bundle2.putInt("data", sn);
						bundle2.putString("orgId", orgId);
						bundle2.putString("type", "employee");
						bundle2.putInt("otlSn", otlSn);
						bundle2.putInt("passMark", passMark);
						startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle2);
					}
					// Dismissed after any of the three launches.
					mStatusPopWindow.dismiss();
				}
			});

		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			private TextView tvPlateNo, tvStatus, tvOption1, tvOption2;

			public ViewHolder(View itemView) {
				super(itemView);
				tvPlateNo = itemView.findViewById(R.id.tv_plate_no);
				tvStatus = itemView.findViewById(R.id.tv_status);
				tvOption1 = itemView.findViewById(R.id.tv_option_1);
				tvOption2 = itemView.findViewById(R.id.tv_option_2);

			}
		}
	}

	/**
	 * Shows the chosen day's vehicles in a popup. The popup is kept in mStatusPopWindow so the row
	 * buttons and the close button can dismiss it.
	 */
	private void showCarStatus(List<FindUserVehExamBean.RowsBean> list) {
		//设置contentView
		final View contentView = LayoutInflater.from(this).inflate(R.layout.popup_select_car_status, null);
		// Full-screen and focusable, so it takes input until it is dismissed.
		mStatusPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		final TextView title = contentView.findViewById(R.id.tv_time);
		TextView tvClose = contentView.findViewById(R.id.iv_close);
		RecyclerView rvStatus = contentView.findViewById(R.id.recycler_car_list);
		mStatusPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
		// The title combines the chosen cell's date and weekday.
		title.setText(HelpUtil.getTime(chooseDate, "yyyy-MM-dd") + " " + HelpUtil.getWeekDay(chooseDate));
		rvStatus.setLayoutManager(new LinearLayoutManager(this));
		rvStatus.setAdapter(new BindCarListAdapter(this, list));
		tvClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mStatusPopWindow.dismiss();
			}
		});
	}

	private void showDateYearpopwindow() {
		final TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				String title = getTime(date);
				calendar_title.setText(title);
				// The picked date is stored, then requestData recomputes the title from it and
				// moves mCalendar back to day 1.
				mCalendar.setTime(date);//选中的日期赋给一个mCalendar ,根据这个mCalendar是哪一年哪一月来显示日历
				requestData();
			}
		});

		// Only the year and month columns are shown.
		builder.setType(new boolean[]{true, true, false, false, false, false});
		builder.setCancelText("取消");
		builder.setSubmitText("确定");
		builder.setTitleSize(20);
		builder.setOutSideCancelable(true);
		builder.isCyclic(true);
		builder.setTextColorCenter(Color.parseColor("#767676"));
		builder.setTitleColor(Color.parseColor("#767676"));
		builder.setSubmitColor(Color.parseColor("#1F80C4"));
		builder.setCancelColor(Color.parseColor("#1F80C4"));
		builder.isCenterLabel(false);
		builder.isDialog(true);
		TimePickerView pvTime = builder.build();
		// The picker opens on the month currently shown.
		pvTime.setDate(mCalendar);
		pvTime.show();
	}

	private void vehicleULEFindUserVehExam(String dataStr) {
		// Handled as request code 6, which opens the vehicle popup.
		new Login().vehicleULEFindUserVehExam("2", orgId, userId, dataStr, this, 6);
	}

	@Override
	protected void onResume() {
		// Reloads before super on each resume, so returning from any screen launched here
		// refreshes the grid.
		requestData();
		super.onResume();
	}

	private void getdeletSectionCourse() {
		// Handled as request code 5, which resets hiddentSn and reloads.
		new Login().getdeletSectionCourse(hiddentSn, this, 5);
	}
}
