/*
 * Collects a new practitioner's name, phone, ID number, remark, plate colour, status, sex and a
 * year-month date, then submits them through Login as request type 1. The three spinners do not
 * keep their choices in fields: their listeners write them into the private preferences file named
 * after this class, and the submit path reads them back from there, so initData seeds each default
 * before any listener runs and onDestroy wipes the file. If submission fails with certain codes,
 * the user may confirm bringing in the existing account instead, which sends request type 2
 * through initintroduceuser. onSuccess and onFail branch on that request type to pick the outcome.
 */
package com.garsalix.drivertransport.business.management;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.garsalix.drivertransport.bean.ColorBean;
import com.garsalix.drivertransport.bean.SexBean;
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

/**
 * Description 添加新从业人员,以及引入用户
 */
public class AddNewPractitonersActivity extends TwoBaseAty {
    @BindView(R.id.img_addpractitionerback)
    ImageView img_addpractitionerback;//返回
    @BindView(R.id.ed_practitioners)
    EditText ed_practitioners;// 用户姓名
    @BindView(R.id.ed_practitioners1)
    EditText ed_practitioners1;//手机号码
    @BindView(R.id.ed_practitioners2)
    EditText ed_practitioners2;//身份证号
    @BindView(R.id.ed_practitioners3)
    EditText ed_practitioners3;//备注
    @BindView(R.id.sp_practitioners)
    Spinner sp_practitioners;//车牌号颜色
    @BindView(R.id.sp_practitioners1)
    Spinner sp_practitioners1;//用户状态
    @BindView(R.id.sp_practitioners2)
    Spinner sp_practitioners2;//性别
    @BindView(R.id.tv_practitioners1)
    TextView tv_practitioners1;//日期选择
    @BindView(R.id.tv_sure)
    TextView tv_sure;//确定
    @BindView(R.id.le_date)
    LinearLayout le_date;
    /**
     * Taken from the launching intent's "orgId" extra in initData and sent with both the add and
     * the introduce requests.
     */
    private String orgId;

    private PractitionerApt practitionerApt;
    private SexApt sexApt;
    private ColorerApt colorerApt;

    /**
     * Backing list for the status spinner; its entries' marks are the only values the listener
     * ever stores under "mark".
     */
    ArrayList<UserStatusBean> userStatuslist = new ArrayList<>();
    ArrayList<ColorBean> colorlist = new ArrayList<>();
    ArrayList<SexBean> sexlist = new ArrayList<>();

    /**
     * Read from the "StaticData" preferences in initData, falling back to an empty string; its
     * first two characters decide whether an ID number is mandatory.
     */
    private String adId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_addnew_practitioners;
    }

    @Override
    public void requestData() {
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Must be loaded before any submit, because onClick takes its first two characters with
        // substring.
        adId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("adId", "");
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        //获得焦点
        ed_practitioners.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_DOWN == event.getAction()) {
                    ed_practitioners.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_practitioners1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_DOWN == event.getAction()) {
                    ed_practitioners1.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_practitioners2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_DOWN == event.getAction()) {
                    ed_practitioners2.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_practitioners3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_DOWN == event.getAction()) {
                    ed_practitioners3.setCursorVisible(true);
                }
                return false;
            }
        });

        //用户状态
        userStatuslist.clear();
        // Position 0 carries mark 1 and position 1 carries mark 4; the listener below depends on
        // these two marks to show or hide the date row.
        userStatuslist.add(new UserStatusBean(1L, "正常"));
        userStatuslist.add(new UserStatusBean(4L, "非包年日常培训用户"));

        practitionerApt = new PractitionerApt(AddNewPractitonersActivity.this, userStatuslist, R.layout.sp_item_content_list);
        sp_practitioners1.setAdapter(practitionerApt);
        SharedPreferences sp = this.getSharedPreferences("AddNewPractitonersActivity", MODE_PRIVATE);
        //存入数据
        SharedPreferences.Editor editor = sp.edit();
        // Seeds the default mark so that a submit made without touching the spinner still reads 1
        // instead of falling back on getLong's default.
        Long mark_the = 1L;
        editor.putLong("mark", mark_the);
        //提交修改
        editor.commit();
        // Passing true requests an animated selection of the first entry, which lines the shown
        // item up with the mark seeded just above.
        sp_practitioners1.setSelection(0, true);
        sp_practitioners1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //position位置的item被选中，position就是这个item在列表中的位置
                long mark = practitionerApt.getItem(position).getMark();
                //获取里面的sharedPreferences对象
                SharedPreferences sharedPreferences = getSharedPreferences("AddNewPractitonersActivity", MODE_PRIVATE);
                //存储数据
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("mark", mark);
                //提交
                editor.commit();
                // Mark 1 shows the date row and mark 4 hides it; either way the date text is still
                // read and sent on submit.
                if (mark == 1L) {
                    le_date.setVisibility(View.VISIBLE);
                } else if (mark == 4L) {
                    le_date.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //车牌颜色
        colorlist.clear();
        colorlist.add(new ColorBean("黄色"));
        colorlist.add(new ColorBean("蓝色"));
        colorlist.add(new ColorBean("白色"));
        colorlist.add(new ColorBean("黑色"));
        colorlist.add(new ColorBean("绿色"));

        colorerApt = new ColorerApt(AddNewPractitonersActivity.this, colorlist, R.layout.sp_item_content_list);
        sp_practitioners.setAdapter(colorerApt);
        SharedPreferences sp2 = this.getSharedPreferences("AddNewPractitonersActivity", MODE_PRIVATE);
        //存入数据
        SharedPreferences.Editor editor2 = sp2.edit();
        // Seeded to match position 0 of colorlist, so the stored colour agrees with the one shown
        // before the user changes it.
        String colorer_the = "黄色";
        editor2.putString("colorer", colorer_the);
        //提交修改
        editor2.commit();
        sp_practitioners.setSelection(0, true);
        sp_practitioners.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //position位置的item被选中，position就是这个item在列表中的位置
                String colorer = colorerApt.getItem(position).getColorer();
                //获取里面的sharedPreferences对象
                SharedPreferences sharedPreferences = getSharedPreferences("AddNewPractitonersActivity", MODE_PRIVATE);
                //存储数据
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The label string itself is stored, so the request carries the text shown in the
                // spinner rather than an index.
                editor.putString("colorer", colorer);

                //提交
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //性别
        sexlist.clear();
        sexlist.add(new SexBean("M", "男"));
        sexlist.add(new SexBean("F", "女"));

        sexApt = new SexApt(AddNewPractitonersActivity.this, sexlist, R.layout.sp_item_content_list);
        sp_practitioners2.setAdapter(sexApt);
        SharedPreferences sp3 = this.getSharedPreferences("AddNewPractitonersActivity", MODE_PRIVATE);
        //存入数据
        SharedPreferences.Editor editor3 = sp3.edit();
        // The sex code "M" matches the first SexBean, giving a stored value even if no selection
        // event arrives before submit.
        String sexType_the = "M";
        editor3.putString("sexType", sexType_the);
        //提交修改
        editor3.commit();
        sp_practitioners2.setSelection(0, true);
        sp_practitioners2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //position位置的item被选中，position就是这个item在列表中的位置
                String sexType = sexApt.getItem(position).getSexType();
                //获取里面的sharedPreferences对象
                SharedPreferences sharedPreferences = getSharedPreferences("AddNewPractitonersActivity", MODE_PRIVATE);
                //存储数据
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("sexType", sexType);
                //提交
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Starts the date field at the current month in the same yyyy-MM form that the picker
        // writes, so the submitted date always has one format.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new Date());
        tv_practitioners1.setText(date);

        //用户姓名只允许输入中文,最多18个字符
        ed_practitioners.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(18)});
        // Moves the cursor to the end of whatever text the field already holds.
        ed_practitioners.setSelection(ed_practitioners.getText().length());

    }

    /**
     * For each inserted chunk, any character for which Utils.isChinese is false makes the filter
     * return "", which rejects the whole chunk; returning null keeps the input as typed. For
     * example, pasting "张a" inserts nothing, while "张三" is accepted.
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

    /**
     * Opens a year-and-month picker limited to January 2008 through today and writes the chosen
     * month into tv_practitioners1, which the submit path sends as the maintenance date.
     */
    private void showDateYearpopwindow() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        SimpleDateFormat formatter1 = new SimpleDateFormat("MM ");
        SimpleDateFormat formatter2 = new SimpleDateFormat("dd ");

        Calendar startDate = Calendar.getInstance();
        startDate.set(2008,0, 1);
        Calendar endDate = Calendar.getInstance();

        Date date = new Date();
        // The patterns carry a trailing space, which Double.parseDouble strips before parsing; for
        // example, "07 " parses to 7.0 and is cast to 7.
        double dateYear = Double.parseDouble(formatter.format(date));
        double dateMonth = Double.parseDouble(formatter1.format(date));
        double dateDay = Double.parseDouble(formatter2.format(date));

        int currentYear = (int) dateYear;
        int currentMonth = (int) dateMonth;
        int currentDay = (int) dateDay;

        // Calendar months start at zero, so the parsed month is lowered by one: month 7 becomes 6,
        // which is July.
        endDate.set(currentYear, currentMonth - 1, currentDay);
        TimePickerBuilder timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM");
                String title = simpleDateformat.format(date);
                tv_practitioners1.setText(title);
            }
        });

        // Only the first two flags in setType are true, so the wheels show year and month only;
        // day, hour, minute and second are hidden.
        timePickerView
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false);
        TimePickerView pickerView = timePickerView.build();
        // Resets the wheels to the present moment after build, overriding the initial date given
        // to the builder.
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    /**
     * Each of the three adapters fills the R.id.tv label of the shared row layout, reading the
     * entry by position from the list handed to its constructor rather than using the item
     * argument.
     */
    public class SexApt extends CommonAdapter<SexBean> {
        private final List<SexBean> mList;

        public SexApt(Context context, List<SexBean> list, int res) {
            super(context, list, res);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, SexBean item, int position) {
            TextView textView = (TextView) holder.getView(R.id.tv);
            textView.setText(mList.get(position).getSex());
        }
    }

    public class PractitionerApt extends CommonAdapter<UserStatusBean> {
        private final List<UserStatusBean> mList;

        public PractitionerApt(Context context, List<UserStatusBean> list, int res) {
            super(context, list, res);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, UserStatusBean item, int position) {
            TextView textView = (TextView) holder.getView(R.id.tv);
            textView.setText(mList.get(position).getStatus());
        }
    }

    public class ColorerApt extends CommonAdapter<ColorBean> {
        private final List<ColorBean> mList;

        public ColorerApt(Context context, List<ColorBean> list, int res) {
            super(context, list, res);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, ColorBean item, int position) {
            TextView textView = (TextView) holder.getView(R.id.tv);
            textView.setText(mList.get(position).getColorer());
        }
    }

    /**
     * Sends the introduce request (type 2) for an existing account, reusing the remark, colour,
     * mark and date currently on screen; sex, name and phone are not part of this request.
     */
    public void initintroduceuser(String idnumber){
        //备注
        String remark = ed_practitioners3.getText().toString().trim();

        SharedPreferences sp = this.getSharedPreferences("AddNewPractitonersActivity", MODE_PRIVATE);
        String  colorer= sp.getString("colorer", "");
        // Falls back to mark 1 if the preference is missing, for example after the file has been
        // cleared.
        long mark = sp.getLong("mark", 1l);
        // 上次维护日期
        String maintenancedate = tv_practitioners1.getText().toString().trim();
        showLoadingDialog("");
        // Both branches make the same call; an empty remark is passed as "".
        if(TextUtils.isEmpty(remark)){
            remark="";
            new Login().getIntroducenewPractitioners(idnumber, orgId, remark, colorer, mark + "",
                    maintenancedate, this, 2);
        }else{
            new Login().getIntroducenewPractitioners(idnumber, orgId, remark, colorer, mark + "",
                    maintenancedate, this, 2);
        }
    }

    /**
     * Receives clicks from the back icon, the confirm button and the date field; the binding class
     * wires all three to this one method.
     */
    @Override
    @OnClick({R.id.img_addpractitionerback, R.id.tv_sure, R.id.tv_practitioners1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_addpractitionerback:
                finish();
                break;
            case R.id.tv_sure:
                //用户姓名
                String practitioners = ed_practitioners.getText().toString().trim();
                if (TextUtils.isEmpty(practitioners)) {
                    showToast("请输入用户姓名");
                    return;
                }
                //手机号码
                String practitioners1 = ed_practitioners1.getText().toString().trim();
                if (TextUtils.isEmpty(practitioners1)) {
                    showToast("请输入手机号");
                    return;
                }
                //身份证号码
                String practitioners2 = ed_practitioners2.getText().toString().trim();
                // The ID number is mandatory only when adId starts with "50"; elsewhere it may be
                // left blank, but a non-blank value must still pass Utils.IsIDcard.
                String  adid=adId.substring(0, 2);
                if (adid.equals("50") &&TextUtils.isEmpty(practitioners2)) {
                    showToast("请输入身份证号");
                    return;
                }
                if (!practitioners2.equals("")&& !Utils.IsIDcard(practitioners2)) {
                    showToast("身份证无效");
                    return;
                }
                //备注
                String remark = ed_practitioners3.getText().toString().trim();

                /**
                 * 车牌号颜色
                 * 这里获取车牌号颜色的值,上面已存入
                 */
                SharedPreferences sp = this.getSharedPreferences("AddNewPractitonersActivity", MODE_PRIVATE);
                // Reads back the spinner choices that initData seeded and the listeners keep up to
                // date; the empty-string defaults apply only if the file has been cleared.
                String  colorer= sp.getString("colorer", "");//黄色，默认情况下
                long mark = sp.getLong("mark", 1L);//用户状态,正常,默认情况下
                String sexType = sp.getString("sexType", "");//性别,男,默认情况下
                // 上次维护日期
                String maintenancedate = tv_practitioners1.getText().toString().trim();

                showLoadingDialog("");
                // The phone number is passed as both the first and the third argument; the request
                // is tagged 1 so the callbacks can tell it apart from the introduce request.
                new Login().getAddnewPractitioners(practitioners1, "123456", practitioners1, practitioners, orgId,
                        sexType, practitioners2, remark, colorer, mark + "", maintenancedate, this, 1);
                break;
            case R.id.tv_practitioners1:
                showDateYearpopwindow();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {

        // Clears every stored selection so that the next time this screen opens it starts from the
        // defaults written in initData.
        SharedPreferences.Editor editor = getSharedPreferences("AddNewPractitonersActivity", Context.MODE_PRIVATE).edit();
        //清空存的选择项
        editor.clear();
        //提交修改
        editor.commit();
        super.onDestroy();
    }

    @Override
    public void onFail(int purpose, String info, final String idnumber, String msg, int requestType) {
        super.onFail(purpose, info, idnumber, msg, requestType);
        if (requestType == 1) {
            //账户名或手机号已存在时询问是否引入
            if (purpose == 1016 || purpose == 1014) {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("账户名或手机号已存在，是否引入？");
                builder.setTitle("提示:");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        initintroduceuser(idnumber);
                    }
                });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            } else {
                HelpUtil.showTiShiDialog(this, msg);
            }
        } else if (requestType == 2) {
            showToast(msg);
        }
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int requestType) {
        if (requestType == 1) {
            dismissLoadingDialog();
            showToast("操作成功");
            this.finish();
        } else if (requestType == 2) {
            dismissLoadingDialog();
            showToast("引入成功");
            this.finish();
        }
        super.onSuccess(data, call, response, requestType);
    }
}
