/*
 * Lists the current user's safety-check records for one organisation and one chosen month, and
 * starts new checks from them. Each server call goes through Login with this activity as the
 * callback and an integer tag: 1 loads a page of the list, 2 creates a check, 3 deletes one, and 4
 * fetches the check forms. Those tags are matched again in onSuccess, onFail, onFailure and
 * onError. requestData turns selectedDate into the beginTime/endTime month range and loads the
 * page at firstIndex. A new check opens SubSecurityCheckActivity with the new record's sn. When
 * several forms exist, the chosen one passes from FormTypeApt to the popup's confirm button
 * through the "formName" SharedPreferences file.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.FormBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.bean.ThreeVehiclesSureBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 安全检查
 */

public class SecurityCheckActivity extends TwoBaseAty {
    @BindView(R.id.lv_section)
    LRecyclerView lv_section;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.ac_security_check_tv_offline)
    TextView acSecurityCheckTvOffline;
    @BindView(R.id.ac_security_check_tv_online)
    TextView acSecurityCheckTvOnline;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Organisation id read from the launching intent's extras. It is sent with every request and
     * forwarded to SubSecurityCheckActivity.
     */
    private String orgId;
    // 从第几条开始请求数据
    private long firstIndex = 1;
    // 每次请求多少条数据
    private long pageSize = 10;
    /**
     * Adapter holding the loaded rows. It is wrapped by lRecyclerViewAdapter, which adds the
     * refresh header and load-more footer.
     */
    private SecionApt secionApt;

    @Override
    public int getLayoutId() {
        return R.layout.ac_security_check;
    }

    /**
     * Fails with a NullPointerException if the activity was started without extras, since extras
     * is dereferenced unchecked.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        LoginUserBean userInfo = UserManger.getUserInfo();
        // userId and userName come from the stored login and are sent with the list and create
        // requests.
        userId = userInfo.getData().getUserId();
        userName = userInfo.getData().getUserName();

        ImageView iv_left = (ImageView) findViewById(R.id.iv_left);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initUi();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Both the offline and the online button create a check. The offline one does so at once with
     * form 0 and resource "0". The online one first fetches the form list (tag 4), and the create
     * call happens after that response.
     */
    @Override
    @OnClick({R.id.tv_year, R.id.ac_security_check_tv_offline, R.id.ac_security_check_tv_online})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                showDateYearpopwindow();
                break;
            case R.id.ac_security_check_tv_offline:
                addThreeSecionCourseData(0, "安全检查线下检查", 4, 0);
                break;
            case R.id.ac_security_check_tv_online:
                // Drops a second tap that comes too quickly, so one tap does not send two form
                // requests or open two screens.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                examFormData(orgId);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the vertical list with pull-to-refresh and load-more paging, makes the empty view a
     * retry button, and opens the record that was tapped. The refresh call at the end triggers the
     * first load.
     */
    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_section.setLayoutManager(layoutManager);
        secionApt = new SecionApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(secionApt);
        lv_section.setAdapter(lRecyclerViewAdapter);
        lv_section.setFooterViewColor(R.color.orange_light, R.color.orange, android.R.color.white);
        lv_section.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_section.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at the first record. onSuccess treats firstIndex == 1
                // as "replace the list" rather than "append".
                firstIndex = 1;
                requestData();
            }
        });
        lv_section.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves forward by one page of records. With a page size of 10, the requests start
                // at 1, 11, 21 and so on.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_section.refresh();
            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            if (Utils.isFastDoubleClick()) {
                                                                return;
                                                            }
                                                            // The position indexes the adapter's own data list.
                                                            // The tapped record's sn is passed as "data", the
                                                            // same key used when a new check is created.
                                                            SecionInspectionBean.RowsBean rowsBean = secionApt.getDataList().get(position);
                                                            long sn = rowsBean.getSn();
                                                            Bundle bundle = new Bundle();
                                                            bundle.putLong("data", sn);
                                                            bundle.putString("orgId", orgId);
                                                            startActivity(SubSecurityCheckActivity.class, bundle);
                                                        }
                                                    }

        );

        lv_section.refresh();
    }

    /**
     * Reloads whenever the screen comes back to the front, for example after returning from
     * SubSecurityCheckActivity, so new or changed checks appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lv_section.refresh();
        requestData();
    }

    /**
     * Sets tv_year and the begin/end range to the selected month (the current month until one is
     * picked), then loads the list.
     */
    @Override
    public void requestData() {
        // The pattern gives strings such as "yyyy年MM月". substring(0, 5) is the four-digit year
        // plus 年, and substring(5) starts with the two-digit month.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy年MM月");
        String date = currentDate.format(selectedDate);//所选年月
        String substring = date.substring(0, 5);
        String substring1 = date.substring(5);
        tv_year.setText(date);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(substring.substring(0, 4)));
        // Calendar.MONTH counts from 0, so the 1-based month parsed here points to the following
        // month. For month 03 the value 3 means the fourth month. For month 12, Calendar rolls
        // over to January of the next year.
        calendar.set(Calendar.MONTH, Integer.parseInt(substring1.substring(0, 2)));
        calendar.set(Calendar.DATE, 1);//MONTH从0开始，此处为下月1号，减一天即为本月最后一天
        // Stepping back one day from the 1st of the following month gives the last day of the
        // selected month, for example the 31st for month 03.
        calendar.add(Calendar.DATE, -1);
        Date time = calendar.getTime();
        // Going back to day 1 of that same month gives the start of the range.
        calendar.set(Calendar.DATE, 1);
        Date firsttime = calendar.getTime();
        // The range runs from 00:00:00 on the first day to 23:59:59 on the last day of the month.
        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(time);
        beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(firsttime);
        getSectionCheckList();
    }


    private void getSectionCheckList() {
        // The list request is tag 1. It carries the month range, the paging window, and the fixed
        // values 4L and "0".
        new Login().getSectionCourse(userId, "", null, null, null, orgId, beginTime, endTime, firstIndex, pageSize, 4L, "", "0", this, 1);
    }

    /**
     * 删除所查看的课程
     *
     * @param sn
     */
    private void deleteSection(long sn) {
        // Tag 3. When it fails, or the call errors, the callbacks below reload the list. This
        // restores the row that onSure already removed.
        new Login().getdeletSectionCourse(sn, orgId, userId, this, 3);
    }

    private void examFormData(String orgId) {
        // Tag 4 fetches the available check forms. Its response decides whether a check is created
        // at once or a picker popup is shown.
        new Login().getSectionFormCourse("", orgId, 4L, null, null, "0", "", this, 4);
    }

    /**
     * Shows a loading dialog, then sends the create request as tag 2 with the form id, form name,
     * time length and resource flag.
     */
    private void addThreeSecionCourseData(long fromId, String formName, long trainTimeLength, long resource) {
        showLoadingDialog("加载 . . .");
        new Login().addSecurityCheck(userId, orgId, fromId, formName, trainTimeLength, "" + resource, userName, this, 2);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int tag) {
        // Tag 1 is a page of list rows. It handles the first page and later pages differently, and
        // hands the row count to the list so the footer state is right.
        if (1 == tag) {
            SecionInspectionBean inspectionBean = JSON.parseObject(json, SecionInspectionBean.class);
            if (inspectionBean != null) {
                try {
                    if (inspectionBean.getRows() != null && inspectionBean.getRows().size() > 0) {
                        lv_section.setVisibility(View.VISIBLE);
                        // The first page replaces whatever the adapter held. Later pages are
                        // appended.
                        if (firstIndex == 1) {
                            secionApt.clear();
                            secionApt.setDataList(inspectionBean.getRows());
                        } else {
                            secionApt.addAll(inspectionBean.getRows());
                        }
                        // A page shorter than pageSize means the server has no more rows, so
                        // load-more is switched off.
                        if (inspectionBean.getRows().size() < pageSize) {
                            lv_section.setNoMore(true);
                        }
                    } else {
                        // If there are no rows on the first page, the empty view is shown. If a
                        // later page is empty, it only marks the end of the data.
                        if (firstIndex == 1) {
                            lv_section.setEmptyView(empty_view);
                            secionApt.clear();
                        } else {
                            lv_section.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the block above threw. This stops the refresh or load indicator,
                // using 0 when rows is null.
                lv_section.refreshComplete(inspectionBean.getRows() != null ? inspectionBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (2 == tag) {
            // Tag 2 returns the new check's sn, and that sn opens its detail screen. The form
            // selection saved in preferences is then wiped so it is not reused for the next check.
            ThreeVehiclesSureBean threeVehiclesSureBean = JSON.parseObject(json, ThreeVehiclesSureBean.class);
            long data = threeVehiclesSureBean.getData();
            Bundle bundle = new Bundle();
            bundle.putLong("data", data);
            bundle.putString("orgId", orgId);
            startActivity(SubSecurityCheckActivity.class, bundle);
            SharedPreferences preferen = getSharedPreferences("formName", Context.MODE_PRIVATE); //获取
            SharedPreferences.Editor editor = preferen.edit();
            editor.clear();
            editor.commit();
        } else if (3 == tag) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        } else if (4 == tag) {
            // Tag 4: formlist is replaced by the returned rows. No rows shows a prompt to maintain
            // a form. Exactly one row creates the check straight away with resource 1. More than
            // one row opens the picker popup.
            FormBean formBean = JSON.parseObject(json, FormBean.class);
            List<FormBean.RowsBean> rows = formBean.getRows();
            formlist.clear();
            if (rows.size() == 0) {
                HelpUtil.showTiShiDialog(this, "请维护隐患排查表单！");
                return;
            }
            formlist.addAll(rows);
            if (formlist.size() == 1) {
                String formName = formlist.get(0).getFormName();
                addThreeSecionCourseData(formlist.get(0).getSn(), formName, 4, 1);
            } else if (formlist.size() > 1) {
                showPopwindow(formlist);
            }
        }
        super.onSuccess(json, call, response, tag);
    }

    /**
     * A failed create (tag 2) also clears the saved form selection. A failed delete (tag 3)
     * reloads the list to undo the local removal. For every tag, the server's data text is then
     * shown in a dialog.
     */
    @Override
    public void onFail(int statusCode, String title, String message, String data, int tag) {
        super.onFail(statusCode, title, message, data, tag);
        if (tag == 2) {
            SharedPreferences preferen = getSharedPreferences("formName", Context.MODE_PRIVATE); //获取
            SharedPreferences.Editor editor = preferen.edit();
            editor.clear();
            editor.commit();
        }
        if (tag == 3) {
            lv_section.refresh();
        }
        HelpUtil.showTiShiDialog(this, data);
    }

    /**
     * A transport failure on a delete reloads the list, for the same reason as in onFail.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 3) {
            lv_section.refresh();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        if (requestCode == 3) {
            lv_section.refresh();
        }
    }

    /**
     * Popup state used by showPopwindow. formlist is also the list passed into the popup's
     * adapter.
     */
    private PopupWindow mPopWindow;
    private ListView lv_cartype;
    private FormTypeApt formTypeApt;
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();

    private void showPopwindow(ArrayList<FormBean.RowsBean> formlist) {
        // Wipes any earlier pick first, so a lefSn of 0 on confirm means nothing was chosen in
        // this popup.
        SharedPreferences preferen = getSharedPreferences("formName", Context.MODE_PRIVATE); //获取
        SharedPreferences.Editor editor = preferen.edit();
        editor.clear();
        editor.commit();

        View view = LayoutInflater.from(this).inflate(R.layout.item_cartype, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        lv_cartype = (ListView) view.findViewById(R.id.lv_cartype);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        formTypeApt = new FormTypeApt(this, formlist, R.layout.item_form_type);
        lv_cartype.setAdapter(formTypeApt);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        TextView tv_confirm = (TextView) view.findViewById(2131300821);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // Reads the pick that FormTypeApt wrote to preferences. It refuses to continue while lefSn
        // is still 0, and otherwise dismisses the popup and creates the check with resource 1.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferen = getSharedPreferences("formName", Context.MODE_PRIVATE); //获取
                long lefSn = preferen.getLong("lefSn", 0);
                String formName = preferen.getString("formName", "");
                if (lefSn == 0) {
                    Toast.makeText(SecurityCheckActivity.this, "请选中隐患排查表单项", Toast.LENGTH_LONG).show();
                    return;
                }
                mPopWindow.dismiss();
                addThreeSecionCourseData(lefSn, formName, 4, 1);
            }
        });
    }

    /**
     * Adapter for the form picker. Instead of holding the chosen row in memory for the activity,
     * it saves the chosen form's sn and name under "lefSn" and "formName" in preferences.
     */
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {

        private RadioButton tv_cartype;
        private Context context;
        private final List<FormBean.RowsBean> mList;
        /**
         * Position of the checked row, or -1 when none is checked. It is compared to position on
         * every bind.
         */
        private long index = -1;

        public FormTypeApt(Context context, List<FormBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder holder, FormBean.RowsBean bean, final int position) {
            tv_cartype = holder.getView(R.id.tv_cartype);
            // With a single form, that form is shown as checked and written to preferences
            // straight away, so confirm works without a tap.
            if (mList.size() == 1) {
                tv_cartype.setText(mList.get(0).getFormName());
                long lefSn = mList.get(0).getSn();
                SharedPreferences preferen = context.getSharedPreferences("formName", Context.MODE_PRIVATE); //获取
                SharedPreferences.Editor editor = preferen.edit();
                editor.putLong("lefSn", lefSn);
                editor.putString("formName", mList.get(0).getFormName());
                editor.commit();
                tv_cartype.setChecked(true);
                tv_cartype.setBackgroundResource(R.drawable.textview_radiobutton_bg2x_check);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.white));
            } else if (mList.size() > 1) {
                tv_cartype.setText(mList.get(position).getFormName());
                // The listener is attached before setChecked below. Checking a row saves its sn
                // and name, records its position, and rebinds every row so only that one looks
                // checked.
                tv_cartype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            String formName = mList.get(position).getFormName();
                            long lefSn = mList.get(position).getSn();
                            SharedPreferences preferen = context.getSharedPreferences("formName", Context.MODE_PRIVATE); //获取
                            SharedPreferences.Editor editor = preferen.edit();
                            editor.putLong("lefSn", lefSn);
                            editor.putString("formName", formName);
                            editor.commit();
                            index = position;
                            notifyDataSetChanged();
                        }
                    }
                });
                // The checked state and colours come only from index. Without this, rows whose
                // views are reused would keep the look of an earlier selection.
                if (index == position) {
                    tv_cartype.setChecked(true);
                    tv_cartype.setBackgroundResource(R.drawable.textview_radiobutton_bg2x_check);
                    tv_cartype.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    tv_cartype.setChecked(false);
                    tv_cartype.setBackgroundResource(R.drawable.textview_radiobutton_bg2x_uncheck);
                    tv_cartype.setTextColor(context.getResources().getColor(R.color.gray7));
                }
            }
        }
    }

    /**
     * Year-and-month picker (the type array turns on only the first two columns). It always opens
     * at the current date, not at selectedDate.
     */
    private void showDateYearpopwindow() {
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                String substring = time.substring(0, 5);
                String substring1 = time.substring(5);
                tv_year.setText(time);
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(substring.substring(0, 4)));
                calendar.set(Calendar.MONTH, Integer.parseInt(substring1.substring(0, 2)));
                calendar.set(Calendar.DATE, 1);
                calendar.add(Calendar.DATE, -1);
                Date time1 = calendar.getTime();
                calendar.set(Calendar.DATE, 1);
                Date time2 = calendar.getTime();
                endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(time1);
                beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(time2);
                // requestData recomputes beginTime and endTime from selectedDate, so the values
                // set just above are overwritten with the same range. The list then reloads for
                // the new month.
                selectedDate = date;
                lv_section.refresh();
                requestData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Month shown and queried. It starts at the moment the activity is created and changes only
     * when the picker is confirmed.
     */
    private Date selectedDate = new Date();
    private String endTime = "";
    private String beginTime = "";
    private String userId = "";
    private String userName = "";

    /**
     * Formats a date as year and month in the same "yyyy年MM月" shape that requestData and the
     * picker callback split by position.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * Binds each check record: its creation time as month, day and hour, its status text from
     * passMark, and a delete action.
     */
    public class SecionApt extends ListBaseAdapter<SecionInspectionBean.RowsBean> {

        public SecionApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_acute_health;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView tv_time = (TextView) holder.getView(R.id.tv_time);
            TextView tv_coursename = (TextView) holder.getView(R.id.tv_coursename);
            TextView tv_progress = (TextView) holder.getView(R.id.tv_progress);
            TextView tv_delet = (TextView) holder.getView(R.id.tv_delet);
            long creationDate = getDataList().get(position).getCreationDate();
            String beeUserName = getDataList().get(position).getBeeUserName();
            String orgName = getDataList().get(position).getOrgName();
            int passMark = getDataList().get(position).getPassMark();
            final long sn = getDataList().get(position).getSn();
            String plateNo = getDataList().get(position).getPlateNo();
            String beeOrgName = getDataList().get(position).getBeeOrgName();

            // A creationDate of 0 or less is shown as blank, not as the epoch.
            if (creationDate > 0) {
                Date date = new Date(creationDate);
                SimpleDateFormat format = null;
                String format1 = "";
                try {
                    format = new SimpleDateFormat("MM月dd日 HH时");
                    format1 = format.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_time.setText(format1);
            } else {
                tv_time.setText("");
            }
            // passMark values other than 0–4 and 6 leave the status text unchanged. Because views
            // are reused, such a row can show the previous row's status.
            switch (passMark) {
                case 0:
                    tv_progress.setText("未检查");
                    break;
                case 1:
                    tv_progress.setText("已检查无隐患");
                    break;
                case 2:
                    tv_progress.setText("待整改");
                    break;
                case 3:
                    tv_progress.setText("已整改待审核");
                    break;
                case 4:
                    tv_progress.setText("已审核通过");
                    break;
                case 6:
                    tv_progress.setText("未出车");
                    break;
                default:
                    break;
            }
            // Only records with status 0 or 6 can be deleted. For every other status the delete
            // button is hidden.
            if (passMark == 0 || passMark == 6) {
                tv_delet.setVisibility(View.VISIBLE);
                tv_delet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtil.showTiShiDialog(SecurityCheckActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                            @Override
                            public void onSure() {
                                // The row is removed locally before the server answers. Tag 3 shows a
                                // toast on success and reloads the list on failure.
                                getDataList().remove(position);
                                secionApt.notifyDataSetChanged();
                                deleteSection(sn);
                            }

                            @Override
                            public void onFail() {

                            }

                        });
                    }
                });
            } else {
                tv_delet.setVisibility(View.GONE);

            }
        }
    }

}
