/*
 * Shows and submits a driver's mid-trip road-condition note for one vehicle record. requestData
 * loads the record with tag 1, and onSuccess fills the date labels and the note field from it. The
 * two buttons post to onClick: one opens a popup of preset notes, the other submits the typed note
 * with tag 2 under a blocking progress dialog. eTimeMark1 and eTimeMark2, read from the arguments
 * in initData, gate editing and both buttons. The "manager" type makes the screen read-only.
 */
package com.garsalix.drivertransport.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.adapter.PopWindowDangerApt;
import com.garsalix.drivertransport.bean.DangerBean;
import com.garsalix.drivertransport.bean.VehicleQueryBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class SubMiddleCarFragment extends TwoBaseFgt {
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_middle1)
    TextView tv_middle1;
    @BindView(R.id.ed_middlw)
    EditText ed_middlw;
    @BindView(R.id.tv_car1)
    TextView tvCar1;
    /**
     * Record id read from the arguments and sent as the first argument of both the load and the
     * submit request.
     */
    private long data;
    private String plateNosignIn;
    private PopupWindow mPopWindow;
    /**
     * The five preset notes added in initData, which back popWindowDangerApt.
     */
    ArrayList<DangerBean> datas = new ArrayList<>();
    private PopWindowDangerApt popWindowDangerApt;
    private String type;
    /**
     * A value of 0 blocks both buttons with a prompt dialog instead of acting.
     */
    private long eTimeMark1;
    /**
     * A value of 1 locks the screen: the field loses focus and both buttons are disabled and
     * return silently.
     */
    private long eTimeMark2;
    private ProgressDialog mProgressDialog;

    @Override
    public void onUserVisible() {
    }

    /**
     * A new full-screen, focusable popup is built on each call. It reuses the adapter built in
     * initData, so initData must have run first.
     */
    private void showPopWindow() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.qw_list_roadloop_type, null);
        mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView recyclerView = inflate.findViewById(R.id.pop_recyclerView);
        recyclerView.setAdapter(popWindowDangerApt);
        mPopWindow.showAtLocation(tv_year, Gravity.BOTTOM, 0, 0);

        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a row closes the popup and replaces the field text with that option. The
                // new text then passes through the length watcher like typed text.
                if (popWindowDangerApt != null) {
                    mPopWindow.dismiss();
                    DangerBean item = popWindowDangerApt.getItem(position);
                    String loopholeLevelname = item.getLoopholeLevelname();
                    ed_middlw.setText(loopholeLevelname);
                }
            }
        });
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            plateNosignIn = getArguments().getString("plateNo");
            String plateNo2 = getArguments().getString("plateNo2");
            if (!TextUtils.isEmpty(plateNo2)) {
                tvCar1.setVisibility(View.VISIBLE);
                tvCar1.setText("车牌号2:" + plateNo2);
            }
            tv_car.setText("车牌号1:" + plateNosignIn);
            data = getArguments().getLong("data");
            eTimeMark1 = getArguments().getLong("eTimeMark1");
            eTimeMark2 = getArguments().getLong("eTimeMark2");
            type = getArguments().getString("type");
        }
        // Manager viewers get no submit button, and the note field cannot take focus.
        if (type.equals("manager")) {
            tv_sure.setVisibility(View.GONE);
            ed_middlw.setFocusable(false);
            ed_middlw.setFocusableInTouchMode(false);
        }
        ed_middlw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit made while either gate is active only removes focus; the text is left
                // as it is.
                if (eTimeMark1 == 0) {
                    ed_middlw.setFocusable(false);
                } else {
                    if (eTimeMark2 == 1) {
                        ed_middlw.setFocusable(false);
                    } else {
                        // Typing the 85th character drops it again, so at most 84 characters stay.
                        // setText re-enters this watcher, so a 90-character paste is cut one
                        // character per pass, with one toast each, until it is under 85. The trim
                        // can shorten it further.
                        if (s.length() >= 85) {
                            Toast.makeText(getContext(), "输入汉字不允许超过85个字", Toast.LENGTH_LONG).show();
                            //去掉最后一个字符
                            String editTexts = s.toString().substring(0, s.length() - 1);
                            CharSequence charSequence = editTexts.trim();
                            ed_middlw.setText(charSequence.toString());
                            ed_middlw.setSelection(ed_middlw.getText().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ed_middlw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still handle the touch normally; the listener
                // only turns the cursor back on.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_middlw.setCursorVisible(true);
                }
                return false;
            }
        });
        // Allows multi-line wrapped input instead of one scrolling line.
        ed_middlw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        ed_middlw.setSingleLine(false);
        ed_middlw.setHorizontallyScrolling(false);

        datas.add(new DangerBean("未发现异常情况"));
        datas.add(new DangerBean("路况不太好"));
        datas.add(new DangerBean("堵车严重"));
        datas.add(new DangerBean("发现隐患，已排查"));
        datas.add(new DangerBean("感觉车辆有问题，需专业检查"));
        popWindowDangerApt = new PopWindowDangerApt(getContext(), datas, R.layout.qw_item_loophole_type);

        // Locked records get grey, disabled buttons, and the rest get red, enabled ones. This runs
        // after the manager branch, which changes only focus and visibility.
        if (eTimeMark2 == 1) {
            ed_middlw.setFocusable(false);
            tv_sure.setEnabled(false);
            tv_middle1.setEnabled(false);
            tv_middle1.setBackgroundResource(R.drawable.shap_gray);
            tv_sure.setBackgroundResource(R.drawable.shap_gray);
        } else {
            ed_middlw.setFocusable(true);
            tv_sure.setEnabled(true);
            tv_middle1.setEnabled(true);
            tv_sure.setBackgroundResource(R.drawable.shap_red);
            tv_middle1.setBackgroundResource(R.drawable.shap_red);
        }

    }

    @Override
    @OnClick({R.id.tv_middle1, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_middle1:
                // Both buttons check the same gates in the same order: a missing eTimeMark1 step
                // shows a prompt, and a locked record does nothing.
                if (eTimeMark1 == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "请完善出车前提交");
                } else {
                    if (eTimeMark2 == 1) {
                        return;
                    } else {
                        showPopWindow();
                    }
                }
                break;
            case R.id.tv_sure:
                if (eTimeMark1 == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "请完善出车前提交");
                } else {
                    if (eTimeMark2 == 1) {
                        return;
                    } else {
                        String str = ed_middlw.getText().toString().trim();
                        // Whitespace-only input counts as empty and is rejected before any request
                        // is sent.
                        if (TextUtils.isEmpty(str)) {
                            HelpUtil.showTiShiDialog(getContext(), "请完善行车情况简要记录");
                            return;
                        }
                        mProgressDialog = new ProgressDialog(getContext(), 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置风格为圆形进度条
                        // The dialog cannot be dismissed by the user; only the tag-2 branches of
                        // onSuccess and onFail close it.
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        // Tag 2 routes the reply to the submit branches of onSuccess and onFail.
                        new Login().getUserVehTeExamMiddleSure(data, 1L, str, this, 2);
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int state, String TAG, String req, String str, int method) {
        super.onFail(state, TAG, req, str, method);
        // Only the submit request creates the progress dialog, so only tag 2 dismisses it. Every
        // failure still shows the message.
        if (method == 2) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), str);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int method) {
        if (method == 1) {
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
            long creationDate = data.getCreationDate();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            String format;
            // A creation date of zero or less falls back to the current time, so the labels are
            // never blank.
            if (creationDate > 0) {
                format = sdf.format(new Date(creationDate));
            } else {
                format = sdf.format(new Date(System.currentTimeMillis()));
            }
            // With the pattern above, the first five characters are the four-digit year and its
            // suffix character, and the rest is the month and day.
            String substring = format.substring(0, 5);
            String substring1 = format.substring(5);
            tv_year.setText(substring);
            tv_month.setText(substring1);
            String blacklistCondition = data.getComments();
            // A missing comment clears the field rather than keeping earlier text.
            if (blacklistCondition != null) {
                ed_middlw.setText(blacklistCondition);
            } else {
                ed_middlw.setText("");
            }
        } else if (method == 2) {
            mProgressDialog.dismiss();
            // A successful submit closes the host activity before the toast is shown.
            getActivity().finish();
            showToast("提交成功");

        }
        // The base handler runs after this fragment's own handling for both tags.
        super.onSuccess(result, call, response, method);
    }

    @Override
    public void requestData() {
        // Tag 1 marks this load so onSuccess fills the labels and the note from the record.
        new Login().getDailyThreeVehiclesCourse(data, 1L, this, 1);
    }

    //初始化布局
    @Override
    public int getLayoutId() {
        return R.layout.driver_middle_car;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false, so touches are never consumed here.
        return false;
    }
}
