/*
 * Adds or edits one administrative-penalty record belonging to a self-inspection. Which mode
 * applies depends on whether a punishId extra was passed. In edit mode, requestData fetches the
 * record as task 1, and parsePunishData fills the form and the state fields. The time picker,
 * radio clicks and spinner listeners update illegalTime, isDeleted, discreditLevel and
 * repairState, and the submit button reads those fields. The commit button validates the form,
 * then sends an add request (task 2) or an update (task 3). A successful reply shows a toast and
 * closes the screen.
 */
package com.garsalix.drivertransport.selfinspection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.PunishDetailBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.LiumRadioGroup;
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

/**
 * 自检中行政处罚信息页面
 */
public class SelfinspectionPunishActivity extends TwoBaseAty {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_tv_punish_date)
    TextView acSelfInsTvPunishDate;
    @BindView(R.id.ac_self_ins_et_punish_area)
    EditText acSelfInsEtPunishArea;
    @BindView(R.id.ac_self_ins_et_punish_content)
    EditText acSelfInsEtPunishContent;
    @BindView(R.id.ac_self_ins_et_punish_penalties)
    EditText acSelfInsEtPunishPenalties;
    @BindView(R.id.ac_self_ins_sp_punish_level)
    Spinner acSelfInsSpPunishLevel;
    @BindView(R.id.ac_self_ins_sp_punish_repair)
    Spinner acSelfInsSpPunishRepair;
    @BindView(R.id.ac_self_ins_rb_punish_delete)
    RadioButton acSelfInsRbPunishDelete;
    @BindView(R.id.ac_self_ins_rb_punish_un_delete)
    RadioButton acSelfInsRbPunishUnDelete;
    @BindView(R.id.ac_self_ins_lrg_punish)
    LiumRadioGroup acSelfInsLrgPunish;
    @BindView(R.id.ac_self_ins_tv_punish_commit)
    TextView acSelfInsTvPunishCommit;
    @BindView(R.id.ac_self_inspection_ll_punish)
    LinearLayout acSelfInspectionLlPunish;
    /**
     * selfCheckId ties the record to its parent inspection; an empty punishId selects add mode
     * throughout this class.
     */
    private String selfCheckId = null;
    private String punishId = null;
    /**
     * Set only by the time picker or by loaded data, never typed, so an empty value means no time
     * was chosen.
     */
    private String illegalTime = null;
    /**
     * 0 or 1, changed by the two radio buttons or by loaded data; it starts at 0, the un-deleted
     * choice.
     */
    private long isDeleted = 0;
    /**
     * Holds the level spinner position, where 0 is the prompt item, so 0 means no level chosen
     * yet.
     */
    private int discreditLevel = 0;
    /**
     * Holds the repair spinner position: 0 is not repaired and 1 is repaired, both valid on
     * submit.
     */
    private int repairState = 0;
    /**
     * The order of items in these lists defines the numeric codes sent to the server.
     */
    private List<String> mLevels = new ArrayList<String>();
    private List<String> mRepaire = new ArrayList<String>();

    @Override
    public int getLayoutId() {
        return R.layout.ac_selfinspection_punish;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        selfCheckId = extras.getString("selfCheckId");
        punishId = extras.getString("punishId");

        // The spinners need their adapters before parsePunishData calls setSelection on them.
        initSpinner();
    }

    @Override
    public void requestData() {
        // No punishId means a new record, so the button reads submit; otherwise the existing
        // record is loaded and the button reads modify.
        if (TextUtils.isEmpty(punishId)) {
            acSelfInsTvPunishCommit.setText("提  交");
        } else {
            Login login = new Login();
            login.checkPunishFindById(punishId, this, 1);// 查询处罚详细信息
            acSelfInsTvPunishCommit.setText("修  改");
        }

    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_self_ins_tv_punish_date, R.id.ac_self_ins_rb_punish_delete, R.id.ac_self_ins_rb_punish_un_delete, R.id.ac_self_ins_tv_punish_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_rb_punish_delete:
                // Only isDeleted changes here; keeping the two buttons exclusive is left to the
                // views themselves.
                isDeleted = 1;
                break;
            case R.id.ac_self_ins_rb_punish_un_delete:
                isDeleted = 0;
                break;
            case R.id.ac_self_ins_tv_punish_date:
                // The picker writes its choice both to this label and to illegalTime.
                showDateYearpopwindow(acSelfInsTvPunishDate);
                break;

            case R.id.ac_self_ins_tv_punish_commit:
                modifyPunishInfo();
                break;

        }
    }

    @Override
    public void onSuccess(String response, Call call, Response inspect, int taskId) {
        super.onSuccess(response, call, inspect, taskId);
        switch (taskId) {
            case 1:// 查询行政处罚的详细信息
                parsePunishData(response);
                break;
            case 2:// 添加自检中行政处罚
                showToast("自检行政处罚添加成功");
                // Finishing after a successful add or update returns to the previous screen.
                finish();
                break;

            case 3:// 修改自检中行政处罚
                showToast("自检行政处罚修改成功");
                finish();
                break;
        }
    }

    /**
     * 初始化spinner
     */
    private void initSpinner() {
        // Position equals code: picking "严重失信行为" gives position 2, which is sent as "2".
        mLevels.add("请选择失信等级");
        mLevels.add("一般失信行为");
        mLevels.add("严重失信行为");

        mRepaire.add("未修复");
        mRepaire.add("已修复");
        // 建立Adapter并且绑定数据源
        ArrayAdapter<String> levelsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mLevels);
        levelsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acSelfInsSpPunishLevel.setAdapter(levelsAdapter);

        ArrayAdapter<String> repaireAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mRepaire);
        repaireAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acSelfInsSpPunishRepair.setAdapter(repaireAdapter);

        acSelfInsSpPunishLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected position is stored directly as the level code.
                discreditLevel = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        acSelfInsSpPunishRepair.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                repairState = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * 解析处罚的详细信息
     */
    private void parsePunishData(String response) {
        PunishDetailBean pBean = JSON.parseObject(response, PunishDetailBean.class);
        PunishDetailBean.DataBean data = pBean.getData();
        // Loaded values overwrite the state fields, so submitting without changes sends back the
        // same codes.
        illegalTime = data.getIllegalTime();
        discreditLevel = data.getDiscreditLevel();
        repairState = data.getRepairState();
        isDeleted = data.getIsDeleted();
        acSelfInsTvPunishDate.setText(illegalTime);
        acSelfInsEtPunishArea.setText(data.getLocation());
        acSelfInsEtPunishContent.setText(data.getContent());
        acSelfInsEtPunishPenalties.setText(data.getPenalties());
        // The stored codes are used as spinner positions, so they must fall within each list's
        // range.
        acSelfInsSpPunishLevel.setSelection(discreditLevel);
        acSelfInsSpPunishRepair.setSelection(repairState);
        // 0 checks the un-deleted button; any other value checks the deleted one.
        if (isDeleted == 0) {
            acSelfInsRbPunishUnDelete.setChecked(true);
        } else {
            acSelfInsRbPunishDelete.setChecked(true);
        }
    }

    /**
     * 添加或修改处罚信息
     */
    private void modifyPunishInfo() {
        // Unlike the list screen, this reads the login data with no null check.
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        String orgId = preferences.getString("orgId", "");//orgId
        String userId = data.getUserId();//userId

        // Field text is trimmed, so input made only of spaces counts as empty.
        String location = getString(acSelfInsEtPunishArea);
        String content = getString(acSelfInsEtPunishContent);
        String penalties = getString(acSelfInsEtPunishPenalties);

        // Checks run in order and stop at the first failure with one toast. repairState is not
        // checked because its position 0 is a valid choice.
        if (TextUtils.isEmpty(illegalTime)) {
            showToast("请选择处罚时间");
            return;
        }
        if (TextUtils.isEmpty(location)) {
            showToast("请填写地点");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请填写违法违规事实");
            return;
        }
        if (TextUtils.isEmpty(penalties)) {
            showToast("请填写处罚情况");
            return;
        }
        // Position 0 is the prompt item, so it is rejected as no level selected.
        if (discreditLevel == 0) {
            showToast("请选择失信等级");
            return;
        }
        Login login = new Login();
        // Add sends the user and org ids; update identifies the record by punishId instead. Int
        // codes become strings by concatenation, so level 1 is sent as "1".
        if (TextUtils.isEmpty(punishId)) {
            //添加自检中行政处罚
            login.checkPunishAdd(selfCheckId, userId, orgId, illegalTime, location,
                    content, penalties, discreditLevel + "", repairState + "", isDeleted + "",
                    this, 2);
        } else {

            login.checkPunishUpdate(punishId, selfCheckId, illegalTime, location,
                    content, penalties, discreditLevel + "", repairState + "", isDeleted + "",
                    this, 3);
        }
    }


    /**
     * 获取键盘输入信息
     */
    private String getString(EditText editText) {
        // Returns the trimmed text, so leading and trailing spaces never reach validation or the
        // request.
        return editText.getText().toString().trim();
    }


    /**
     * 弹出日期选择
     */
    private void showDateYearpopwindow(final TextView textView) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // illegalTime is updated along with the label so that validation and submit see
                // the chosen time.
                String time = getTime(date);
                textView.setText(time);
                illegalTime = time;
            }
        });
        // The flags show year, month, day, hour and minute and hide seconds, matching the format
        // used by getTime.
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});// 显示年月日时分
        timePickerBuilder.setCancelText("取消");// 取消按钮文字
        timePickerBuilder.setSubmitText("确定");// 确认按钮文字
        timePickerBuilder.setTitleSize(20);// 标题文字大小
        timePickerBuilder.setTitleText("请选择日期");// 标题文字
        timePickerBuilder.setOutSideCancelable(true);// 点击屏幕，点在控件外部范围时，是否取消显示
        timePickerBuilder.isCyclic(true);// 是否循环滚动
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));// 设置选中项的颜色
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));// 标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));// 确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));// 取消按钮文字颜色
        timePickerBuilder.isCenterLabel(false);
        TimePickerView pvTime = timePickerBuilder.build();
        // The picker opens on the current time, whatever was chosen before.
        Calendar calendar = Calendar.getInstance();

        pvTime.setDate(calendar);
        pvTime.show();

    }

    /**
     * 将日期格式化为 yyyy-MM-dd HH:mm
     */
    public String getTime(Date date) {
        // Uses the device's default locale and time zone; a new formatter is made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

}
