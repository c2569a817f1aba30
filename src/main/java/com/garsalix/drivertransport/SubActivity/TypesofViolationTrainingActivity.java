/*
 * Lists the violation-training categories for an organization and lets the user apply for one
 * after choosing or typing a vehicle plate in a popup. Each resume runs requestData, which reads
 * the intent extras, stores orgId in the "TypesofViolationTrainingActivity" preferences and sends
 * three requests: price and balance (id 3), the category list (id 1) and the online/offline type
 * (id 6). onSuccess routes each reply by its request id. Tapping a row or its Apply button fetches
 * the user's vehicles, keeps those of the organization and opens the plate popup. The popup and
 * its car adapter share the chosen plate through the "MessageEvent12" preferences, and the confirm
 * button then submits a free application or goes to payment.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.DailyPriceBean;
import com.garsalix.drivertransport.bean.FindPfTypeBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceFindBean;
import com.garsalix.drivertransport.bean.TypesofViolationBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 违章培训种类
 */
public class TypesofViolationTrainingActivity extends TwoBaseAty {
    /**
     * Set as the list's empty view only when the category reply has zero rows.
     */
    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.img_illegalback)
    ImageView img_illegalback;

    @BindView(R.id.lv_typesof)
    ListView lv_typesof;
    /**
     * Rebuilt on every non-empty category reply and null until then, so row taps can only reach it
     * once rows are shown.
     */
    private IllegalLearningApt illegalLearningApt;
    /**
     * Read from the "StaticData" preferences in initData, defaulting to 0, and sent as a string
     * with the category request.
     */
    private long ftId;
    /**
     * Price and balance from request 3; the confirm button will not go on while this is null and
     * asks for it again instead.
     */
    private DailyPriceBean.DataBean dailydata;
    //车的查询列表
    ArrayList<CarBean.RowsBean> carList = new ArrayList<CarBean.RowsBean>();
    /**
     * Backing list of the category adapter, cleared and refilled on each category reply.
     */
    ArrayList<TypesofViolationBean.RowsBean> typesoflist = new ArrayList<TypesofViolationBean.RowsBean>();
    private String adId = "";
    private String userId = "";
    private SubtypeCarApt subtypeCarApt;
    /**
     * Latest qpSn written by a row bind or tap; it is only forwarded in the payment bundle.
     */
    private long qpSn;
    private String orgId;
    /**
     * Replaced by the reply to request 6; only the value 2 together with a positive price sends
     * the user to the mini-course payment.
     */
    private int pfType = 1; //线上线下状态

    /**
     * Only the back icon is bound here, and it closes the screen.
     */
    @OnClick({R.id.img_illegalback})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_illegalback:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing this file removes the orgId, balance and price cached for this screen, so a
        // later visit cannot read them before its own replies arrive.
        super.onDestroy();
        //清除当前页面保存的数据
        SharedPreferences ADIdPreferences1 = getSharedPreferences("TypesofViolationTrainingActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = ADIdPreferences1.edit();
        editor1.clear();
        editor1.commit();

        // Popups are dismissed so none stays on screen after the activity is destroyed.
        if (mPlatoPopWindow != null) {//车牌关闭弹框
            mPlatoPopWindow.dismiss();
        }

        if (mNoPopWindow != null) {//关闭弹框
            mNoPopWindow.dismiss();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The data is reloaded on every resume, so coming back from another screen refreshes the
        // list, price and online/offline type.
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_typesof_violation;
    }

    @BindView(R.id.tv_title)
    TextView tv_title;

    private PopupWindow mPlatoPopWindow;
    private PopupWindow mNoPopWindow;
    private EditText ed_car;

    /**
     * Intent extra with "homeFgt", "dish" or "eduList"; it picks the title and which
     * free-application call the confirm button makes.
     */
    private String jumpType;
    @Override
    public void initData() {
        // Colours the status bar to match the screen header.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        SharedPreferences StaticData = getSharedPreferences("StaticData", MODE_PRIVATE);
        ftId = StaticData.getLong("ftId", 0);

        // A row tap does the same as the row's Apply button: it takes the row's sn and qpSn, reads
        // the orgId saved by requestData and fetches the vehicles. The fast-click guard stops
        // repeated taps from opening several popups.
        lv_typesof.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Utils.isFastClicker()) {
                    return;
                }

                SharedPreferences ADIdPreferences = getSharedPreferences("TypesofViolationTrainingActivity", Context.MODE_PRIVATE);
                long sn = illegalLearningApt.getItem(position).getSn();
                qpSn = illegalLearningApt.getItem(position).getQpSn();
                String orgId = ADIdPreferences.getString("orgId", "");
                plateNumber(orgId,sn);
            }
        });
    }

    /**
     * Set only by the reply to request 4, and reset to false when that request fails; when true,
     * the confirm button submits directly and skips every price check.
     */
    private boolean checkResult;

    /**
     * Picks the payment route. With vtPirce 30 and pfType 2, the mini-course payment receives type
     * "3" and the numbers as strings such as "30.0". In any other case
     * IllegalLearningPaymentActivity opens with a bundle holding the plate, sn, qpSn, jumpType and
     * amounts.
     */
    private void illegalPay(Float vtPirce, Float balance, String plateNo, long sn){
        if (vtPirce>0&&pfType==2){
            HelpUtil.goToMiniCoursePay(this,"3",userId,orgId,adId,balance+"",vtPirce+"","",sn+"",plateNo);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putFloat("vtPirce", vtPirce);
            bundle.putFloat("balance", balance);
            bundle.putString("plateNo", plateNo);
            bundle.putLong("sn", sn);
            bundle.putString("jumpType", jumpType);
            bundle.putLong("qpSn", qpSn);
            startActivity(IllegalLearningPaymentActivity.class, bundle);
        }

    }

    /**
     * Gets every vehicle of the user, keeps only those whose orgId equals the given one, checks
     * the first, and then builds the car adapter and opens the popup. Nothing is shown when the
     * request fails, because onError only calls the parent.
     */
    private void plateNumber(String orgId,long sn) {
        ((GetRequest) OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/vehicleOrg/getVehicles/" + userId)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CarBean carBean = JSON.parseObject(s, CarBean.class);
                        List<CarBean.RowsBean> rows = carBean.getRows();

                        // carList is reused for each popup, so it is cleared first and the adapter
                        // created below shares this same list instance.
                        carList.clear();
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getOrgId().equals(orgId)) {
                                carList.add(rows.get(i));
                            }
                        }
                        // Checking the first car makes its bind write its plate to
                        // "MessageEvent12", so the confirm button has a plate with no extra tap.
                        if (carList.size() > 0) {
                            carList.get(0).setChecked(true);
                        }

                        subtypeCarApt = new SubtypeCarApt(TypesofViolationTrainingActivity.this, carList,R.layout.item_subtype_car);
                        showPlatoPopwindow(sn,orgId);
                    }
                });
    }

    /**
     * Builds the full-screen plate popup. It clears "MessageEvent12" first so that a plate left
     * from an earlier popup cannot be submitted; the bind of the checked car writes the current
     * one again.
     */
    private void showPlatoPopwindow(long sn,String orgId) {
        SharedPreferences messageCar = getSharedPreferences("MessageEvent12", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = messageCar.edit();
        editor.clear();
        editor.commit();

        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_compirm_plato, null);
        //创建PopupWindow对象，指定宽度和高度
        mPlatoPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        RelativeLayout rl_show_no = popupView.findViewById(R.id.rl_show_no);
        TextView tv_car_tip = popupView.findViewById(R.id.tv_car_tip);

        ListView list_plato = popupView.findViewById(R.id.list_plato);
        list_plato.setAdapter(subtypeCarApt);

        // The car list area is given 140 px per car, capped at four: 3 cars give 420, 6 cars give
        // 560, and 0 cars give height 0 with the tip hidden.
        ViewGroup.LayoutParams layoutParams = rl_show_no.getLayoutParams();
        if (subtypeCarApt.getCount() == 0) {
            tv_car_tip.setVisibility(View.GONE);
            layoutParams.height = 0;
        } else {
            tv_car_tip.setVisibility(View.VISIBLE);
            if (subtypeCarApt.getCount() > 4) {
                layoutParams.height = 140 * 4;
            } else {
                layoutParams.height = 140 * subtypeCarApt.getCount();
            }
        }
        rl_show_no.setLayoutParams(layoutParams);

        //显示PopupWindow
        mPlatoPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);
        TextView tv_sure_no = popupView.findViewById(R.id.tv_sure_no);
        ImageView img_popwindow = popupView.findViewById(R.id.img_popwindow);
        // The adapter's convert reads this field to clear the input and attach text watchers, so
        // it must point at the current popup's input.
        ed_car = popupView.findViewById(R.id.ed_car);
        ed_car.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor appears on the first touch, and returning false lets the EditText
                // handle the touch as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_car.setCursorVisible(true);
                }
                return false;
            }
        });
        tv_sure_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plate chosen from the list wins, and the trimmed typed text is used only when
                // no chosen plate is stored.
                SharedPreferences messageCar = getSharedPreferences("MessageEvent12", Context.MODE_PRIVATE);
                String plateNo = messageCar.getString("plateNo", "");
                String toString = ed_car.getText().toString().trim();

                SharedPreferences ADIdPreferences = getSharedPreferences("TypesofViolationTrainingActivity", Context.MODE_PRIVATE);
                float balance = ADIdPreferences.getFloat("balance", 0);
                float vtPirce = ADIdPreferences.getFloat("vtPirce", 0);

                if (TextUtils.isEmpty(plateNo)) {
                    plateNo = toString;
                }

                // Without price data the free or paid route cannot be chosen, so the dialog sends
                // request 3 again and the popup stays open.
                if (dailydata == null) {
                    HelpUtil.showTiShiDialog(TypesofViolationTrainingActivity.this, "查询违章培训价格失败，请重试", new DialogSingleListener() {
                        @Override
                        public void onSure() {
                            new Login().getUserViolationtraining(orgId, userId, TypesofViolationTrainingActivity.this, 3);
                        }
                    });
                    return;
                }

                // With no vehicles on record a typed plate must be 6 to 9 characters long, so
                // "ABC12" (5) is rejected; with vehicles listed only a non-empty plate is
                // required.
                if (subtypeCarApt.getCount() == 0) {//当数据没有值时
                    if (TextUtils.isEmpty(plateNo)) {
                        showToast("输入车牌号");
                        return;
                    } else {
                        if (plateNo.length() < 6 || plateNo.length() > 9) {
                            showToast("请输入有效的车牌号");
                            return;
                        }

                    }

                } else {
                    if (TextUtils.isEmpty(plateNo)) {
                        showToast("请选中或输入车牌号");
                        return;
                    }
                }

                // Reached only after validation; each early return above keeps the popup and the
                // stored plate so the user can correct and retry.
                mPlatoPopWindow.dismiss();

                // Every submit call in this handler uses request id 2, whose success reply shows a
                // toast and closes the screen.
                if (checkResult){
                    new Login().userViolationTrainingAdd(userId, orgId, plateNo, sn, TypesofViolationTrainingActivity.this, 2);
                }else {
                    // An exact price of 0 means a free application. The loading dialog stays until
                    // the id 2 reply, and the discredit and score-education ids come from
                    // preferences written by other screens.
                    if (vtPirce == 0) {//无需付费
                        showLoadingDialog("");

                        SharedPreferences Preferences = getSharedPreferences("BusinessSelfinspectionDishinfoActivity", Context.MODE_PRIVATE);
                        String discreditId = Preferences.getString("discreditId", "");
                        String discreditType = Preferences.getString("discreditType", "");
                        String depName = Preferences.getString("depName", "");
                        String discreditContent = Preferences.getString("discreditContent", "");

                        SharedPreferences scoreEducPreferences = getSharedPreferences("BusinessSelfinspectionScoreEducListActivity", Context.MODE_PRIVATE);
                        String scoreEducId = scoreEducPreferences.getString("scoreEducId", "");
                        // The device sign is computed for all three routes but sent only with the
                        // home-page application.
                        String phoneSign = getPhoneSign();

                        if (jumpType.equals("homeFgt")) {
                            //首页申请
                            new Login().appCourseBuyPreForUvt(userId, orgId, 2, "APP", 0, phoneSign, "WECHAT_APP_ID", adId, "", sn + "", plateNo, TypesofViolationTrainingActivity.this, 2);
                        } else if (jumpType.equals("dish")) {
                            new Login().vioTrainApplyByDiscreditId(orgId, userId, plateNo, sn + "", depName, discreditType, discreditId, discreditContent, TypesofViolationTrainingActivity.this, 2);
                        } else if (jumpType.equals("eduList")) {
                            new Login().vioTrainApplyByScoreEducId(orgId, userId, plateNo, sn + "", scoreEducId, TypesofViolationTrainingActivity.this, 2);
                        }
                    }else
                    if (vtPirce>0){
                        illegalPay(vtPirce,balance,plateNo,sn);
                        finish();
                    }
                }

                // The stored plate is cleared after any submit, so the next popup starts from its
                // own preselected car.
                SharedPreferences Preferences = getSharedPreferences("MessageEvent12", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = Preferences.edit();
                edit.clear();
                edit.commit();
            }
        });

        // The close icon dismisses the popup and also clears the stored plate.
        img_popwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlatoPopWindow.dismiss();

                SharedPreferences Preferences = getSharedPreferences("MessageEvent12", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = Preferences.edit();
                edit.clear();
                edit.commit();
            }
        });
    }

    /**
     * 查询线上线下状态
     */
    private void sysConfigFindPfType() {
        // Without an orgId nothing is sent, and pfType keeps its default of 1.
        if (TextUtils.isEmpty(orgId)) {
            return;
        }

        Login instance = new Login();
        instance.sysConfigFindPfType(orgId, "", this, 6);
    }

    /**
     * Category adapter that binds name, course count and length for each row, and sends Apply taps
     * into the same vehicle lookup as row taps.
     */
    public class IllegalLearningApt extends BaseAdapter {
        private ArrayList<TypesofViolationBean.RowsBean> dataList;
        private Context ctx;

        public IllegalLearningApt(Context context, ArrayList<TypesofViolationBean.RowsBean> data) {
            ctx = context;
            LayoutInflater.from(context);
            this.dataList = data;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public TypesofViolationBean.RowsBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The item id is just the position.
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new row view gets a ViewHolder that stores itself in the view's tag, and a
            // recycled view reads it back from there.
            if (view == null) {
                view = View.inflate(ctx, R.layout.item_illegallearning, null);
                holder = new ViewHolder(view);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            String vttName = getItem(position).getVttName();
            long courseNo = getItem(position).getCourseNo();
            long courseLength = getItem(position).getCourseLength();
            long sn = getItem(position).getSn();
            // Each bound row overwrites qpSn. The Apply button and a row tap re-read it so that the
            // row the user tapped supplies the value passed to the payment screen.
            qpSn = getItem(position).getQpSn();
            // An empty name shows blank text instead of a null value.
            if (TextUtils.isEmpty(vttName)) {
                holder.tv_name.setText("");
            } else {
                holder.tv_name.setText(getItem(position).getVttName());
            }

            // Both branches show the count followed by 个, for example 5 gives "5个" and 0 gives
            // "0个"; course length is formatted the same way with 分钟.
            if (courseNo == 0) {
                holder.tv_num.setText("0"+"个");
            } else {
                holder.tv_num.setText(getItem(position).getCourseNo() + "个");
            }

            if (courseLength == 0) {
                holder.tv_courseLength.setText("0" + "分钟");
            } else {
                holder.tv_courseLength.setText(getItem(position).getCourseLength() + "分钟");
            }

            //申请
            holder.tv_Apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is replaced on each bind, so a recycled row view always acts on
                    // the position and sn it currently shows.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    qpSn = getItem(position).getQpSn();

                    SharedPreferences ADIdPreferences = getSharedPreferences("TypesofViolationTrainingActivity", Context.MODE_PRIVATE);
                    String orgId = ADIdPreferences.getString("orgId", "");
                    plateNumber(orgId,sn);
                }
            });
            return view;
        }


        /**
         * Holds the four views of a category row; the constructor tags the row with itself, which
         * getView depends on when it reuses views.
         */
        class ViewHolder {
            TextView tv_name,tv_num,tv_courseLength,tv_Apply;

            public ViewHolder(View view) {
                tv_name = view.findViewById(R.id.tv_name);
                tv_num = view.findViewById(R.id.tv_num);
                tv_courseLength = view.findViewById(R.id.tv_courseLength);
                tv_Apply = view.findViewById(R.id.tv_Apply);
                view.setTag(this);
            }
        }
    }


    /**
     * mList is the same list instance as carList, so a position here indexes both, as convert does
     * when it writes the plate.
     */
    public class SubtypeCarApt extends CommonAdapter<CarBean.RowsBean> {
        private Context context;
        private final List<CarBean.RowsBean> mList;//列表

        public SubtypeCarApt(Context context, List<CarBean.RowsBean> data, int layoutId) {
            super(context, data, layoutId);
            this.context = context;
            this.mList = data;
        }

        @Override
        public void convert(final com.android.frame.adapter.ViewHolder holder, CarBean.RowsBean item, final int position) {
            RadioButton tv_car = (RadioButton) holder.getView(R.id.rabtn_addPlate);
            RadioGroup radioGroup = (RadioGroup) holder.getView(R.id.radiogroup);

            //设置值
            tv_car.setText(mList.get(position).getPlateNo());
            if (mList.get(position).isChecked()) {
                tv_car.setBackgroundResource(R.drawable.shape_green_circular_bead_one);
                tv_car.setTextColor(context.getResources().getColor(R.color.white));
                ed_car.setText("");

                SharedPreferences messageEvent = context.getSharedPreferences("MessageEvent12", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = messageEvent.edit();
                edit.putString("plateNo", carList.get(position).getPlateNo());
                edit.commit();
            } else {
                tv_car.setBackgroundResource(R.drawable.shape_gray_circular_bead_one);
                tv_car.setTextColor(context.getResources().getColor(R.color.text_title_color));
            }

            // The watcher from this view's previous bind is kept in the RadioButton tag and
            // removed here, so each row view keeps exactly one watcher on the input field.
            Object oldWatcher = tv_car.getTag();
            if (oldWatcher instanceof TextWatcher) {
                ed_car.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Typing any character unchecks and greys the car of every row whose watcher
                    // is attached, and clears the stored plate, so the typed text becomes the
                    // plate used on confirm.
                    String toString = charSequence.toString();
                    if (toString.length() > 0) {
                        tv_car.setChecked(false);
                        tv_car.setBackgroundResource(R.drawable.shape_gray_circular_bead_one);
                        tv_car.setTextColor(context.getResources().getColor(R.color.text_title_color));

                        SharedPreferences messageCar = context.getSharedPreferences("MessageEvent12", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = messageCar.edit();
                        edit.clear();
                        edit.commit();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            tv_car.setTag(watcher);
            ed_car.addTextChangedListener(watcher);

            //监听
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                }
            });

            //radiobutton选择
            tv_car.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        mList.get(position).setChecked(false);
                        return;
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        //将点击的设置为true
                        if (i == position) {
                            mList.get(i).setChecked(true);
                        } else {
                            //其他位置设置为false
                            mList.get(i).setChecked(false);
                        }
                    }
                    //刷新列表
                    notifyDataSetChanged();
                }
            });

        }

    }

    @Override
    public void requestData() {
        userId = UserManger.getUserInfo().getData().getUserId();

        //接收intent传过来的orgid
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        adId = extras.getString("adId");
        jumpType = extras.getString("jumpType");

        if (jumpType.equals("homeFgt")) {//首页
            tv_title.setText("申请违章培训种类");
        } else {
            tv_title.setText("申请信用修复");
        }

        SharedPreferences ADIdPreferences = getSharedPreferences("TypesofViolationTrainingActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ADIdPreferences.edit();
        editor.putString("orgId", orgId);
        editor.commit();

        new Login().getUserViolationtraining(orgId, userId, this, 3);

        showLoadingDialog("");
        new Login().getIllegalTypeData(orgId, ftId + "", 1, this, 1);

        sysConfigFindPfType();
    }


    @Override
    public void onSuccess(String data, Call call, Response response, int requestId) {
        super.onSuccess(data, call, response, requestId);
        if (requestId == 1) {
            dismissLoadingDialog();
            TypesofViolationBean typesViolationBean = JSON.parseObject(data, TypesofViolationBean.class);
            List<TypesofViolationBean.RowsBean> rows = typesViolationBean.getRows();
            typesoflist.clear();
            // An empty reply sets the empty view and removes the adapter; otherwise a fresh
            // adapter wraps the refilled list.
            if (rows.size() == 0) {
                lv_typesof.setEmptyView(empty_view);
                lv_typesof.setAdapter(null);
            } else {
                typesoflist.addAll(rows);

                illegalLearningApt = new IllegalLearningApt(this, typesoflist);
                lv_typesof.setAdapter(illegalLearningApt);
            }
        } else if (requestId == 2) {
            showToast("申请成功");
            dismissLoadingDialog();
            finish();
        } else if (requestId == 3) {
            // Balance and price are cached both in the field and in preferences; the confirm
            // button reads them from the preferences.
            DailyPriceBean dailyPriceBean = JSON.parseObject(data, DailyPriceBean.class);
            dailydata = dailyPriceBean.getData();

            float balance = dailydata.getBalance();
            float vtPirce = dailydata.getVtPirce();

            SharedPreferences ADIdPreferences = getSharedPreferences("TypesofViolationTrainingActivity", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = ADIdPreferences.edit();
            editor.putFloat("balance", balance);
            editor.putFloat("vtPirce", vtPirce);
            editor.commit();
        } else if (requestId == 4) {
            // A successful VIP check reply sets the flag that lets confirm skip the price checks.
            UserVipCheckBean userVipCheckBean = JSON.parseObject(data, UserVipCheckBean.class);
            checkResult = userVipCheckBean.isResult();
        } else if (requestId == 5) {
            // The reply is parsed and its rows checked for null, but nothing is stored.
            TrainingIndvPriceFindBean trainingIndvPriceFindBean = JSON.parseObject(data, TrainingIndvPriceFindBean.class);
            List<TrainingIndvPriceFindBean.RowsBean> rows = trainingIndvPriceFindBean.getRows();
            if (rows != null) {
                rows.size();
            }
        } else if (requestId == 6) {
            // The online/offline type from this reply decides the payment route in illegalPay.
            FindPfTypeBean findPfTypeBean = JSON.parseObject(data, FindPfTypeBean.class);
            pfType = findPfTypeBean.getData();
        }
    }

    @Override
    public void onFail(int code, String msg, String dataJson, String msgCn, int requestId) {
        super.onFail(code, msg, dataJson, msgCn, requestId);
        if (requestId == 4) {
            checkResult = false;
        } else if (code != 9017) {
            HelpUtil.showTiShiDialog(this, msgCn);
        }
    }

    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        StringBuilder deviceId = new StringBuilder();
        deviceId.append("a");
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            //IMEI（imei）
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }

            //序列号（sn）
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }

            //如果上面都没有， 则生成一个id：随机码
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id").append(uuid);
                return deviceId.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            deviceId.append("id").append(getUUID());
        }
        return deviceId.toString();
    }

    /**
     * Caches the value loaded or created by getUUID.
     */
    private String uuid;

    /**
     * Returns the UUID stored in the "uuid" preferences, or creates a random one and stores it, so
     * every call returns the same value until the app data is cleared.
     */
    public String getUUID() {
        SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }

        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }
}
