/*
 * Screen for adding a user to the organisation whose id comes in the intent extras. It collects a
 * name limited to Chinese characters, a phone number that is copied into the account field, an
 * optional ID number, and a practitioner type chosen from a two-entry spinner. The spinner choice
 * is kept in a private preferences file under the key eeMark: initData resets it to 0, the
 * selection listener updates it, the confirm branch reads it, and onDestroy clears it. Confirming
 * sends the add request with callback id 1. A 1014 or 1016 failure offers to import the existing
 * account instead, which sends request id 2, and either success closes the screen.
 */
package com.garsalix.drivertransport.business.management;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.UserStatusBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.Utils;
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

public class AddNewUsersActivity extends TwoBaseAty {

    @BindView(R.id.img_adduserback)
    ImageView img_adduserback;
    @BindView(R.id.ed_practitioners)
    EditText ed_practitioners;
    @BindView(R.id.ed_practitioners1)
    EditText ed_practitioners1;
    @BindView(R.id.ed_practitioners2)
    EditText ed_practitioners2;
    @BindView(R.id.ed_practitioners3)
    EditText ed_practitioners3;
    @BindView(R.id.sp_practitioners)
    Spinner sp_practitioners;
    @BindView(R.id.tv_practitioners1)
    TextView tv_practitioners1;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.le_date)
    LinearLayout le_date;

    /**
     * Backs the spinner; the selection listener uses getItem(i) to turn a spinner position back
     * into its bean and mark.
     */
    private PractitionerApt practitionerApt;
    ArrayList<UserStatusBean> userStatuslist = new ArrayList<>();
    /**
     * Read once in initData and sent with both the add request and the import request. getExtras()
     * must not be null, so the launching intent has to carry extras.
     */
    private String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addnewusers;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        orgId = getIntent().getExtras().getString("orgId");
        // Each of the four touch listeners turns the cursor back on at ACTION_DOWN and returns
        // false, so the event is not consumed and the EditText still handles focus and selection
        // itself.
        ed_practitioners.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    ed_practitioners.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        ed_practitioners1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    ed_practitioners1.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        ed_practitioners2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    ed_practitioners2.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        ed_practitioners3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    ed_practitioners3.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        // Every change to the phone field overwrites the account field with the whole phone text.
        // An account name typed by hand is therefore lost if the phone number is edited
        // afterwards.
        ed_practitioners1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ed_practitioners2.setText(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Clearing first means the list always holds exactly these two entries. Their marks, 0 and
        // 1, are the only values the selection listener and the confirm branch test.
        userStatuslist.clear();
        userStatuslist.add(new UserStatusBean(0, "非一线从业人员"));
        userStatuslist.add(new UserStatusBean(1, "从业人员"));
        practitionerApt = new PractitionerApt(this, userStatuslist, R.layout.item_spinner);
        sp_practitioners.setAdapter(practitionerApt);
        // Starts eeMark at 0 to match spinner position 0, so confirming without touching the
        // spinner takes the non-practitioner branch.
        SharedPreferences fyid = getSharedPreferences("AddNewUsersActivity", MODE_PRIVATE);
        SharedPreferences.Editor fyidedit = fyid.edit();
        fyidedit.putLong("eeMark", (long) 0);//键,值
        fyidedit.commit();//存入数据
        sp_practitioners.setSelection(0, true);
        // Saves the chosen bean's mark to preferences instead of a field. Mark 1 shows the month
        // row and mark 0 hides it.
        sp_practitioners.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                UserStatusBean item = practitionerApt.getItem(i);
                long mark = item.getMark();
                SharedPreferences eeMark = getSharedPreferences("AddNewUsersActivity", MODE_PRIVATE);
                SharedPreferences.Editor eeMarkedit = eeMark.edit();
                eeMarkedit.putLong("eeMark", mark);//键,值
                eeMarkedit.commit();//存入数据
                if (mark == 0) {
                    le_date.setVisibility(View.GONE);
                } else if (mark == 1) {
                    le_date.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Starts the month text at the current month in the same yyyy-MM pattern the picker
        // writes. A practitioner submission therefore always has a month, even if the picker is
        // never opened.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String format = simpleDateFormat.format(new Date());
        tv_practitioners1.setText(format);
        // Filters run in array order: the Chinese-only check first, then a cap of 18 characters on
        // the resulting text.
        ed_practitioners.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(18)});
        ed_practitioners.setSelection(ed_practitioners.getText().length());

    }

    /**
     * Rejects the whole inserted chunk if any character in it fails Utils.isChinese, because
     * returning "" replaces the insertion with nothing. Returning null keeps the input unchanged.
     * Example: pasting "张a" inserts neither character, while "张三" goes in whole.
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Utils.isChinese(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    @OnClick({R.id.img_adduserback, R.id.tv_practitioners1, R.id.tv_sure})
    @Override
    public void onClick(View view) {
        String usname;
        String ustel;
        String usacc;
        String usidcard;
        long mark;
        String datestr;
        // The back image and the month text act at once. Only the confirm text validates the
        // fields and sends a request.
        switch (view.getId()) {
            case R.id.img_adduserback:
                finish();
                break;
            case R.id.tv_practitioners1:
                showDateYearpopwindow();
                break;
            // Name, phone and account are checked in that order, and the first empty one stops the
            // submission with a toast. The ID number is never checked and may be sent empty.
            case R.id.tv_sure:
                usname = ed_practitioners.getText().toString().trim();
                if (TextUtils.isEmpty(usname)) {
                    showToast("请输入用户姓名");
                    return;
                }
                ustel = ed_practitioners1.getText().toString().trim();
                if (TextUtils.isEmpty(ustel)) {
                    showToast("请输入手机号");
                    return;
                }
                usacc = ed_practitioners2.getText().toString().trim();
                if (TextUtils.isEmpty(usacc)) {
                    showToast("请输入账户名");
                    return;
                }
                usidcard = ed_practitioners3.getText().toString().trim();
                SharedPreferences eeMarkuser = getSharedPreferences("AddNewUsersActivity", MODE_PRIVATE);
                mark = eeMarkuser.getLong("eeMark", 0);
                datestr = tv_practitioners1.getText().toString().trim();
                showLoadingDialog("");
                // With mark 1 the request carries the account field, "1" and the chosen month.
                // With mark 0 the phone number is sent in the account slot as well, with "0" and
                // an empty month. The "2" argument is the same in both calls and in the import
                // request.
                if (mark == 1) {
                    new Login().getAddnewusers(usacc, usidcard, ustel, usname, orgId, "2", "1", datestr, this, 1);
                } else if (mark == 0) {
                    new Login().getAddnewusers(ustel, usidcard, ustel, usname, orgId, "2", "0", "", this, 1);
                }
                break;
        }
    }

    /**
     * Opens a year-and-month picker limited to January 2008 through today and writes the choice to
     * tv_practitioners1 as yyyy-MM.
     */
    private void showDateYearpopwindow() {
        SimpleDateFormat nianformat = new SimpleDateFormat("yyyy ");
        SimpleDateFormat yueformat = new SimpleDateFormat("MM ");
        SimpleDateFormat rrformat = new SimpleDateFormat("dd ");
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(2008, 0, 1);
        Calendar selectedCalendar = Calendar.getInstance();
        Date date = new Date();
        // The formats end in a space, which Double.parseDouble ignores as surrounding whitespace.
        // The month is lowered by one because Calendar months count from 0, so the range ends on
        // today's date.
        int nian = (int) Double.parseDouble(nianformat.format(date));
        int yue = (int) Double.parseDouble(yueformat.format(date));
        int rr = (int) Double.parseDouble(rrformat.format(date));
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(nian, yue - 1, rr);
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM");
                String format = dateformat.format(date);
                tv_practitioners1.setText(format);
            }
        });
        // The six flags select year, month, day, hour, minute and second columns; only year and
        // month are shown.
        TimePickerBuilder timePickerBuilder = pvTime.setType(new boolean[]{true, true, false, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setTitleSize(20);
        timePickerBuilder.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        timePickerBuilder.isCyclic(false);//是否循环滚动(从最小时间到最大时间不连续循环选择)
        timePickerBuilder.setDate(selectedCalendar);  //时间选择器的初始化时间数据
        timePickerBuilder.setRangDate(startCalendar, endCalendar);// 设置起始与结束时间 ,起始必须要比结束时间小，否则会有异常
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//滚轮文字的颜色 选中条目的颜色
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//设置title的颜色 选中颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//设置确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));//设置取消按钮文字颜色
        timePickerBuilder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。

        // The built view is set to the current moment again, the same value already passed through
        // setDate on the builder.
        TimePickerView TimePickerView = timePickerBuilder.build();
        Calendar calendar = Calendar.getInstance();
        TimePickerView.setDate(calendar);
        TimePickerView.show();

    }

    /**
     * Clears every key in the preferences file, so the next visit starts with no stored eeMark
     * until initData writes 0.
     */
    @Override
    protected void onDestroy() {

        SharedPreferences fyid = getSharedPreferences("AddNewUsersActivity", MODE_PRIVATE);
        SharedPreferences.Editor fyidedit = fyid.edit();
        fyidedit.clear();
        fyidedit.commit();

        super.onDestroy();
    }

    /**
     * Id 1 is the add request and id 2 is the import request. Both dismiss the loading dialog,
     * show a success toast and close the screen before the base class handles the result.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        if (id == 1) {
            dismissLoadingDialog();
            showToast("操作成功");
            finish();
        } else if (id == 2) {
            dismissLoadingDialog();
            showToast("引入成功");
            finish();
        }
        super.onSuccess(result, call, response, id);
    }

    /**
     * For the add request, result codes 1014 and 1016 get a confirm dialog saying the account name
     * or phone already exists and asking whether to import it. Any other code shows the throwable
     * text in a dialog. An import failure shows that text as a toast.
     */
    @Override
    public void onFail(int resultCode, String msg, final String data, String throwable, int id) {
        super.onFail(resultCode, msg, data, throwable, id);
        if (id == 1) {
            if (resultCode==1016||resultCode==1014){
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("账户名或手机号已存在，是否引入？");
                builder.setTitle("提示:");
                builder.setPositiveButton("是", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The data string from the failed add call is passed on as the account id
                        // to import.
                        initintroduceuser(data);
                    }
                });
                builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }else {
                HelpUtil.showTiShiDialog(this, throwable);
            }

        } else if (id == 2) {
            showToast(throwable);
        }

    }

    /**
     * Sends the import request with callback id 2, so its outcome reaches the id 2 branches of
     * onSuccess and onFail.
     */
    public void initintroduceuser(String accid) {
        showLoadingDialog("");
        new Login().getIntroducenewusers(accid, orgId, "2", AddNewUsersActivity.this, 2);
    }

    @Override
    public void requestData() {

    }

    /**
     * Renders each spinner row by putting the bean's status text into item_status. It reads the
     * row from mList, the same list handed to the superclass.
     */
    public class PractitionerApt extends CommonAdapter<UserStatusBean> {

        private final List<UserStatusBean> mList;

        public PractitionerApt(Context context, List<UserStatusBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder helper, UserStatusBean item, int position) {
            final TextView tv_item = helper.getView(R.id.item_status);
            tv_item.setText(mList.get(position).getStatus());

        }
    }

}
