/*
 * Builds a pre-shift meeting setup form: a choice among four weather icons, a start time, a
 * duration in hours, and toggles for participant scope and video source. The start time lives in
 * beginTime. The date picker writes it and the duration spinner reads it, and both recompute the
 * end label as beginTime plus the selected number of hours. initData must run before clicks are
 * handled, because it builds the weatherImgs array that setWeatherChoosed indexes. Choosing or
 * viewing participants hands off to separate activities.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.frame.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class TcmanageCreatemeetActivity extends BaseAty {
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_manageC_m_et_plateNo1)
    EditText acManageCMEtPlateNo1;
    @BindView(R.id.ac_manageC_m_et_plateNo2)
    EditText acManageCMEtPlateNo2;
    @BindView(R.id.ac_manageC_m_et_plateNo3)
    EditText acManageCMEtPlateNo3;
    @BindView(R.id.ac_manageC_m_et_plateNo4)
    EditText acManageCMEtPlateNo4;
    @BindView(R.id.ac_manageC_m_et_plateNo5)
    EditText acManageCMEtPlateNo5;
    @BindView(R.id.ac_manageC_m_et_plateNo6)
    EditText acManageCMEtPlateNo6;
    @BindView(R.id.ac_manageC_m_et_plateNo7)
    EditText acManageCMEtPlateNo7;
    @BindView(R.id.ac_manageC_m_et_plateNo8)
    EditText acManageCMEtPlateNo8;
    @BindView(R.id.ac_manageC_m_et_plateNo9)
    EditText acManageCMEtPlateNo9;
    @BindView(R.id.ac_manageC_m_et_plateNo10)
    EditText acManageCMEtPlateNo10;
    @BindView(R.id.ac_manageC_m_ll_weather1)
    LinearLayout acManageCMLlWeather1;
    @BindView(R.id.ac_manageC_m_ll_weather2)
    LinearLayout acManageCMLlWeather2;
    @BindView(R.id.ac_manageC_m_ll_weather3)
    LinearLayout acManageCMLlWeather3;
    @BindView(R.id.ac_manageC_m_ll_weather4)
    LinearLayout acManageCMLlWeather4;
    @BindView(R.id.ac_manageC_m_iv_weather1)
    ImageView acManageCMIvWeather1;
    @BindView(R.id.ac_manageC_m_iv_weather2)
    ImageView acManageCMIvWeather2;
    @BindView(R.id.ac_manageC_m_iv_weather3)
    ImageView acManageCMIvWeather3;
    @BindView(R.id.ac_manageC_m_iv_weather4)
    ImageView acManageCMIvWeather4;
    @BindView(R.id.ac_manageC_m_tv_startTime)
    TextView acManageCMTvStartTime;
    @BindView(R.id.ac_manageC_m_tv_endTime)
    TextView acManageCMTvEndTime;
    @BindView(R.id.ac_manageC_m_tv_meetLength)
    Spinner acManageCMTvMeetLength;
    @BindView(R.id.ac_manageC_m_tv_all_user)
    TextView acManageCMTvAllUser;
    @BindView(R.id.ac_manageC_m_tv_choose_user)
    TextView acManageCMTvChooseUser;
    @BindView(R.id.ac_manageC_m_tv_see_user)
    TextView acManageCMTvSeeUser;
    @BindView(R.id.ac_manageC_m_tv_defaultVideo)
    TextView acManageCMTvDefaultVideo;
    @BindView(R.id.ac_manageC_m_tv_org_video)
    TextView acManageCMTvOrgVideo;
    @BindView(R.id.ac_manageC_m_tv_confirm)
    TextView acManageCMTvConfirm;
    @BindView(R.id.ac_manageC_m_tv_meetName)
    TextView acManageCMTvMeetName;

    /**
     * Holds the four weather icons in index order 0–3, matching the positions onViewClicked passes
     * to setWeatherChoosed; null until initData fills it.
     */
    private ImageView[] weatherImgs;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tcmanage_createmeet;
    }

    // Marks the weather icon at the given position as chosen and clears the others
    private void setWeatherChoosed(long position) {
        // The long position is compared against the int index. A position outside 0–3 matches no
        // index and leaves every icon unselected.
        for (int i = 0; i < weatherImgs.length; i++) {
            if (position == i) {
                weatherImgs[i].setImageResource(R.drawable.xuanzhong);
            } else {
                weatherImgs[i].setImageResource(R.drawable.weixuanzhong);
            }
        }
    }

    /**
     * Starts as the moment the activity object is created, so until a pick is made the form shows
     * the current time as the start.
     */
    private Date beginTime = new Date();

    /**
     * Opens a wheel picker for year, month, day, hour and minute. A confirmed pick replaces
     * beginTime and rewrites both the start and end labels.
     */
    private void showDateYearpopwindow() {
        TimePickerBuilder builder = new TimePickerBuilder(TcmanageCreatemeetActivity.this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Storing the pick in beginTime keeps later duration changes anchored to
                        // it.
                        beginTime = date;
                        String format = "yyyy-MM-dd HH:mm";
                        String beginStr = HelpUtil.getTime(date, format);
                        acManageCMTvStartTime.setText(beginStr);
                        // Spinner position p means p+1 hours. For example, a 08:30 pick with
                        // position 2 gives end = start + 3 × 3,600,000 ms, shown as 11:30. The
                        // 1000L literal makes the product long.
                        long endTime = date.getTime() + (acManageCMTvMeetLength.getSelectedItemPosition() + 1) * 60 * 60 * 1000L;
                        acManageCMTvEndTime.setText(HelpUtil.getTime(new Date(endTime), format));
                    }
                });


        // Flags follow the picker's year, month, day, hour, minute, second order, so the seconds
        // wheel is hidden, in line with the minute-precision format above.
        builder.setType(new boolean[]{true, true, true, true, true, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setOutSideCancelable(true);
        // Wheels wrap around at their ends.
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false);
        TimePickerView pvTime = builder.build();

        // The picker opens at the current time rather than at beginTime, so reopening it does not
        // show the previous pick.
        Calendar instance = Calendar.getInstance();
        pvTime.setDate(instance);
        pvTime.show();
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(TcmanageCreatemeetActivity.this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("班前会议");

        // The end label starts one hour after beginTime, matching the spinner's first entry at
        // position 0.
        String format = "yyyy-MM-dd HH:mm";
        String beginStr = HelpUtil.getTime(beginTime, format);
        acManageCMTvStartTime.setText(beginStr);

        long temp = beginTime.getTime() + 1 * 60 * 60 * 1000;
        Date date = new Date(temp);

        String endStr = HelpUtil.getTime(date, format);
        acManageCMTvEndTime.setText(endStr);

        // Entries run from 1 to 10 hours, so index p stands for p+1 hours; both the spinner
        // listener and the picker rely on this.
        String[] spinnerData = {"1小时", "2小时", "3小时", "4小时", "5小时", "6小时", "7小时", "8小时", "9小时", "10小时", };
        ArrayAdapter spinnerAdapter = new ArrayAdapter(TcmanageCreatemeetActivity.this, android.R.layout.simple_spinner_item,spinnerData);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acManageCMTvMeetLength.setAdapter(spinnerAdapter);

        // Changing the duration keeps beginTime and recomputes only the end label.
        acManageCMTvMeetLength.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The largest case, position 9, gives 10 × 3,600,000 = 36,000,000 ms, which still
                // fits in int arithmetic before widening to long.
                long duration = (position+1) * 60 * 60 * 1000;

                long temp = beginTime.getTime() + duration;

                Date date = new Date(temp);
                String endStr = HelpUtil.getTime(date, "yyyy-MM-dd HH:mm");
                acManageCMTvEndTime.setText(endStr);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Built after binding, because it captures the bound ImageView references.
        weatherImgs = new ImageView[]{acManageCMIvWeather1, acManageCMIvWeather2, acManageCMIvWeather3, acManageCMIvWeather4};
    }

    @Override
    public void onFail(int reqType, String tag, String code, String msg, int size) {
        // After the base handling, shows the failure message in a prompt dialog.
        super.onFail(reqType, tag, code, msg, size);
        HelpUtil.showTiShiDialog(TcmanageCreatemeetActivity.this, msg);
    }

    @Override
    public void onSuccess(String tag, Call call, Response response, int size) {
        super.onSuccess(tag, call, response, size);
    }
    /**
     * One handler serves all twelve bound click ids, and the chain below chooses the branch by the
     * tapped view's id.
     */
    @OnClick({R.id.ac_white_title_iv_back,  R.id.ac_manageC_m_tv_startTime, R.id.ac_manageC_m_ll_weather1,
            R.id.ac_manageC_m_ll_weather2, R.id.ac_manageC_m_ll_weather3, R.id.ac_manageC_m_ll_weather4, R.id.ac_manageC_m_tv_all_user,
            R.id.ac_manageC_m_tv_choose_user, R.id.ac_manageC_m_tv_see_user, R.id.ac_manageC_m_tv_defaultVideo, R.id.ac_manageC_m_tv_org_video,
            R.id.ac_manageC_m_tv_confirm})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.ac_white_title_iv_back) {
            TcmanageCreatemeetActivity.this.finish();
        } else if (v.getId() == R.id.ac_manageC_m_tv_startTime) {
            showDateYearpopwindow();
        } else if (v.getId() == R.id.ac_manageC_m_ll_weather1) {
            // Each weather row selects the icon at its zero-based index, from weather1 → 0 through
            // weather4 → 3.
            setWeatherChoosed(0);
        } else if (v.getId() == R.id.ac_manageC_m_ll_weather2) {
            setWeatherChoosed(1);
        } else if (v.getId() == R.id.ac_manageC_m_ll_weather3) {
            setWeatherChoosed(2);
        } else if (v.getId() == R.id.ac_manageC_m_ll_weather4) {
            setWeatherChoosed(3);
        } else if (v.getId() == R.id.ac_manageC_m_tv_all_user) {
            // The two participant-scope buttons act as a pair: the tapped one gets questionbg with
            // white text, the other qusetionwhitebg with allOneBTNColor.
            acManageCMTvAllUser.setBackgroundResource(R.drawable.questionbg);
            acManageCMTvAllUser.setTextColor(getResources().getColor(R.color.white));
            acManageCMTvChooseUser.setBackgroundResource(R.drawable.qusetionwhitebg);
            acManageCMTvChooseUser.setTextColor(getResources().getColor(R.color.allOneBTNColor));

        } else if (v.getId() == R.id.ac_manageC_m_tv_choose_user) {
            acManageCMTvChooseUser.setBackgroundResource(R.drawable.questionbg);
            acManageCMTvChooseUser.setTextColor(getResources().getColor(R.color.white));
            acManageCMTvAllUser.setBackgroundResource(R.drawable.qusetionwhitebg);
            acManageCMTvAllUser.setTextColor(getResources().getColor(R.color.allOneBTNColor));
            // Choosing specific people also opens TcmanageCUserActivity after marking this button
            // as selected.
            startActivity(TcmanageCUserActivity.class, null);
        } else if (v.getId() == R.id.ac_manageC_m_tv_see_user) {
            // Viewing participants only starts TcmanageSUserActivity and leaves the toggle styling
            // unchanged.
            startActivity(TcmanageSUserActivity.class, null);
        } else if (v.getId() == R.id.ac_manageC_m_tv_defaultVideo) {
            // The video-source buttons use the same paired styling as the participant-scope
            // buttons.
            acManageCMTvDefaultVideo.setBackgroundResource(R.drawable.questionbg);
            acManageCMTvDefaultVideo.setTextColor(getResources().getColor(R.color.white));
            acManageCMTvOrgVideo.setBackgroundResource(R.drawable.qusetionwhitebg);
            acManageCMTvOrgVideo.setTextColor(getResources().getColor(R.color.allOneBTNColor));

        } else if (v.getId() == R.id.ac_manageC_m_tv_org_video) {
            acManageCMTvOrgVideo.setBackgroundResource(R.drawable.questionbg);
            acManageCMTvOrgVideo.setTextColor(getResources().getColor(R.color.white));
            acManageCMTvDefaultVideo.setBackgroundResource(R.drawable.qusetionwhitebg);
            acManageCMTvDefaultVideo.setTextColor(getResources().getColor(R.color.allOneBTNColor));
        }
    }

}
