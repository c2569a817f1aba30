/*
 * Shows one organisation's driver learning lists in one of three modes, picked by the
 * trainAuditType extra. Mode 0 lists users with unfinished learning for a chosen month in a paged
 * pull-to-refresh list; modes 1 and 2 show audit lists filtered by a time-range spinner and a name
 * search. Every fetch goes through Login with an integer tag (1, 2 or 3), which comes back to
 * onSuccess and selects the bean to parse and the list to fill. firstIndex, pageSize, beginTime,
 * endTime, formatDateStr and driverName are shared request state that the spinner, month picker
 * and search button change before calling a fetch.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.AuditBean;
import com.garsalix.drivertransport.bean.IllegalLearningitemBean;
import com.garsalix.drivertransport.bean.UnUserLearnBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.prejobtraining.ChildPreJobTrainingActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen that hosts both the unfinished-learning list and the audit lists; it overrides the layout
 * hook, initData, requestData and the onSuccess network callback declared by TwoBaseAty.
 */
public class UnfinishedLearningActivity extends TwoBaseAty {

    @BindView(R.id.img_Unfinish_back)
    ImageView img_Unfinish_back;//返回
    @BindView(R.id.tv_Unfinishdate)
    TextView tv_Unfinishdate;//月份选择
    @BindView(R.id.imgUnfinish)
    ImageView imgUnfinish;
    @BindView(R.id.lv_Unfinish)
    LRecyclerView lv_Unfinish;
    /**
     * Row offset of the first record to fetch, starting at 1 and moving in steps of pageSize on
     * load-more (1, 11, 21 ...); a value of 1 also tells onSuccess to replace the list instead of
     * appending.
     */
    private long firstIndex = 1;
    /**
     * Rows per request; a reply with fewer rows than this marks the paged list as finished.
     */
    private long pageSize = 10;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private UnfinishedLearningApt unfinishedLearningApt;//适配器
    /**
     * Range sent to the audit queries as yyyy-MM-dd HH:mm:ss strings; both become empty strings
     * when the spinner's all-time entry is chosen.
     */
    private String beginTime = "";//开始时间
    private String endTime = "";//结束时间   默认最近6个月
    @BindView(R.id.empty_view)
    View empty_view;//空布局
    private String orgId = "";
    /**
     * Read from the extras and only forwarded to the record screen when a row is tapped.
     */
    private long minPer;
    /**
     * Month in yyyy-MM form, sent as both start and end of the unfinished-learning query, so that
     * query always covers one month.
     */
    private String formatDateStr = "";//时间格式

    //审核模块
    @BindView(R.id.tv_audit1)
    TextView tvAudit1;//搜索
    /**
     * Values other than 0, 1 or 2 get the audit layout from initData, but requestData then sends
     * nothing.
     */
    private long trainAuditType;//用于区分断点学习 还是 非安全学习考核审查 0断点学习  1非安全学习   2从业资格证
    @BindView(R.id.re_audit1)
    RelativeLayout reAudit1;//搜索布局
    @BindView(R.id.ac_unfinished_sp_choosedate)
    Spinner acUnfinishedSpChooseDate;//时间搜索
    @BindView(R.id.ed_audit)
    EditText edAudit;//搜索姓名
    @BindView(R.id.lv_audit)
    ListView lvAudit;//审核学习
    private String userId = "";
    private String adId = "";
    /**
     * Trimmed text of the name box at the last search tap; it starts empty and is sent with every
     * audit query.
     */
    private String driverName = "";


    @Override
    public int getLayoutId() {
        return R.layout.ac_unfinishedlearning;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // getExtras() must not be null here, so the caller has to pass a Bundle; a missing long
        // reads as 0, which selects the unfinished-learning mode.
        orgId = extras.getString("orgId");
        minPer = extras.getLong("minPer");
        trainAuditType = extras.getLong("trainAuditType");
        // The month filter starts at the current month, stored in request form and shown on the
        // label in year-month characters.
        String date = HelpUtil.getTime(new Date(), "yyyy-MM");
        formatDateStr = date;
        String format2 = HelpUtil.getTime(new Date(), "yyyy年MM月");
        tv_Unfinishdate.setText(format2);
        // The logged-in user's id comes from the stored user info; adId comes from the StaticData
        // preferences and defaults to an empty string.
        userId = UserManger.getUserInfo().getData().getUserId();
        adId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("adId", "");

        // Mode 0 shows the month label, picker icon and recycler list; every other value shows the
        // search bar, range spinner and audit ListView instead.
        if (trainAuditType == 0) {//断点学习
            reAudit1.setVisibility(View.GONE);//搜索根布局
            acUnfinishedSpChooseDate.setVisibility(View.GONE);//spinner隐藏
            tv_Unfinishdate.setVisibility(View.VISIBLE);
            imgUnfinish.setVisibility(View.VISIBLE);
            lv_Unfinish.setVisibility(View.VISIBLE);
            lvAudit.setVisibility(View.GONE);//审核的listview隐藏
        } else {//审核
            reAudit1.setVisibility(View.VISIBLE);//搜索根布局
            acUnfinishedSpChooseDate.setVisibility(View.VISIBLE);//spinner显示
            tv_Unfinishdate.setVisibility(View.GONE);
            imgUnfinish.setVisibility(View.GONE);
            lv_Unfinish.setVisibility(View.GONE);
            lvAudit.setVisibility(View.VISIBLE);//审核的listview
        }


        // Spinner labels in order: last half year, last year, last three years, last five years,
        // all; onItemSelected maps the same positions to month offsets.
        String[] scopeList = {"最近半年", "最近一年", "最近三年", "最近五年", "全部"};
        Calendar calendar = Calendar.getInstance();
        // The default range is the last six months up to now, matching spinner position 0;
        // Calendar clamps the day, so stepping back from the 31st into a 30-day month gives the
        // 30th.
        calendar.add(Calendar.MONTH, -6);
        Date dateFormat = calendar.getTime();
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        beginTime = format1.format(dateFormat);
        endTime = (format1.format(new Date()));

        //搜索类型
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, scopeList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acUnfinishedSpChooseDate.setAdapter(spinnerAdapter);
        acUnfinishedSpChooseDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar calendar = Calendar.getInstance();
                // Positions 0 to 3 move the start back 6, 12, 36 or 60 months and set the end to
                // now; position 4 sets both bounds to empty strings.
                switch (position) {
                    case 0:
                        calendar.add(Calendar.MONTH, -6);
                        Date dateFormat = calendar.getTime();
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateFormat);
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 1:
                        calendar.add(Calendar.MONTH, -12);
                        Date dateFormat1 = calendar.getTime();
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateFormat1);
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 2:
                        calendar.add(Calendar.MONTH, -36);
                        Date dateFormat2 = calendar.getTime();
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateFormat2);
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 3:
                        calendar.add(Calendar.MONTH, -60);
                        Date dateFormat3 = calendar.getTime();
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateFormat3);
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 4:
                        beginTime = "";
                        endTime = "";
                        break;
                }
                // Only the audit modes refetch here; the spinner is hidden in mode 0.
                if (trainAuditType == 1) {//非安全
                    getfindUnChUserAudit();
                } else if (trainAuditType == 2) {//从业资格证
                    getIllegalData();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        initUi();
    }


    /**
     * Sets up the paged recycler list: refresh restarts at offset 1, load-more moves on one page,
     * and a tap on the empty view triggers a refresh; it ends with an initial refresh.
     */
    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        lv_Unfinish.setLayoutManager(layoutManager);
        // The recycler adapter is wrapped in LRecyclerViewAdapter, and the position from the
        // wrapper's click listener is used directly as an index into the inner adapter's data
        // list.
        unfinishedLearningApt = new UnfinishedLearningApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(unfinishedLearningApt);
        lv_Unfinish.setAdapter(lRecyclerViewAdapter);
        lv_Unfinish.setFooterViewColor(2131099720, 2131099735, android.R.color.white);

        // Footer texts for loading, end of list, and a failed load that invites a tap to retry.
        lv_Unfinish.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_Unfinish.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at the first row, so onSuccess replaces the list
                // instead of appending.
                firstIndex = 1;
                requestData();
            }
        });

        lv_Unfinish.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With pageSize 10, the second request starts at 11 and the third at 21, so
                // firstIndex is a row offset, not a page number.
                firstIndex += pageSize;
                requestData();
            }
        });

        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries the load by refreshing the list.
                lv_Unfinish.refresh();
            }
        });

        //明细
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A second tap that comes too soon after the first is ignored, so the record
                // screen does not open twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // This local userId is the tapped row's user, not the logged-in user held in the
                // field of the same name.
                String userId = unfinishedLearningApt.getDataList().get(position).getUserId();
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putString("userId", userId);
                bundle.putLong("minPer", minPer);
                startActivity(UnfinishLearnRecordActivity.class, bundle);
            }


        });


        lv_Unfinish.refresh();
    }

    private void getIllegalData() {
        // Requests the qualification-certificate audit list using adId, orgId, driverName, the
        // current range and the paging fields; the trailing 3 is the tag that routes the reply to
        // the IllegalLearningitemBean branch of onSuccess.
        new Login().getIllegalData(adId, orgId, "", driverName, beginTime, endTime, "30", "-1", "", firstIndex, pageSize, this, 3);
    }

    private void getfindUnChUserAudit() {
        // Requests the mode-1 audit list with the same range and name filters and passes
        // trainAuditType along; tag 2 routes the reply to the AuditBean branch.
        new Login().getfindUnChUserAudit(orgId, beginTime, endTime, "", driverName, 12L, 0L, "-1", trainAuditType, firstIndex, pageSize, this, 2);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void requestData() {
        if (trainAuditType == 0) {//断点学习
            new Login().getfindUnChUserLearning(orgId, formatDateStr, formatDateStr, firstIndex, pageSize, this, 1);
        } else if (trainAuditType == 1) {//非安全
            getfindUnChUserAudit();
        } else if (trainAuditType == 2) {//资格证
            getIllegalData();
        }


    }


    @Override
    public void onSuccess(String result, Call call, Response response, int apiName) {
        super.onSuccess(result, call, response, apiName);
        // Dispatches on the tag given when the request was sent, so each reply is parsed into the
        // bean that matches its query.
        if (apiName == 1) {
            UnUserLearnBean unUserModels = JSON.parseObject(result, UnUserLearnBean.class);
            if (unUserModels != null) {
                try {
                    if (unUserModels.getRows() != null && unUserModels.getRows().size() > 0) {
                        lv_Unfinish.setVisibility(View.VISIBLE);
                        // Tag 1 fills the paged list: the first page replaces the rows and later
                        // pages append; a page of 7 rows is fewer than 10, so no further load-more
                        // is offered.
                        if (firstIndex == 1) {
                            unfinishedLearningApt.clear();
                            unfinishedLearningApt.setDataList(unUserModels.getRows());
                        } else {
                            unfinishedLearningApt.addAll(unUserModels.getRows());
                        }

                        if (unUserModels.getRows().size() < pageSize) {
                            lv_Unfinish.setNoMore(true);
                        }
                    } else {
                        // An empty reply on the first page shows the empty view and clears old
                        // rows; an empty later page only ends paging.
                        if (firstIndex == 1) {
                            lv_Unfinish.setEmptyView(empty_view);
                            unfinishedLearningApt.clear();
                        } else {
                            lv_Unfinish.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // refreshComplete runs after every non-null tag-1 reply so the refresh or
                // load-more indicator stops; it gets the row count, or 0 when rows is null.
                lv_Unfinish.refreshComplete(unUserModels.getRows() != null ? unUserModels.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (apiName == 2) {//非安全
            // Tags 2 and 3 replace the whole audit list with a new adapter on each reply, with no
            // paging; an empty reply removes the adapter so the empty view shows.
            AuditBean auditBean = JSON.parseObject(result, AuditBean.class);
            List<AuditBean.RowsBean> rows = auditBean.getRows();
            if (rows.size() == 0) {
                lvAudit.setEmptyView(empty_view);
                lvAudit.setAdapter(null);
            } else {
                SubAuditApt subAuditApt = new SubAuditApt(UnfinishedLearningActivity.this, rows);
                lvAudit.setAdapter(subAuditApt);
            }
        } else if (apiName == 3) {//资格证
            IllegalLearningitemBean illegalLearningitemBean = JSON.parseObject(result, IllegalLearningitemBean.class);
            List<IllegalLearningitemBean.RowsBean> rows = illegalLearningitemBean.getRows();
            if (rows.size() == 0) {
                lvAudit.setEmptyView(empty_view);
                lvAudit.setAdapter(null);
            } else {
                SubAuditIllegalApt subAuditApt = new SubAuditIllegalApt(UnfinishedLearningActivity.this, rows);
                lvAudit.setAdapter(subAuditApt);
            }
        }

    }

    @Override
    @OnClick({R.id.img_Unfinish_back, R.id.tv_Unfinishdate, R.id.tv_audit1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Unfinish_back:
                finish();
                break;
            case R.id.tv_Unfinishdate:
                showDateYearpopwindow();
                break;
            case R.id.tv_audit1://搜索
                // The name is kept in driverName, so later spinner changes also keep this name
                // filter.
                driverName = edAudit.getText().toString().trim();
                if (trainAuditType == 1) {//非安全
                    getfindUnChUserAudit();
                } else if (trainAuditType == 2) {//从业资格证
                    getIllegalData();
                }


                break;
        }

    }


    /**
     * 日期选择器
     */
    private void showDateYearpopwindow() {
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Picking a month updates the label, stores the month in request form for the
                // tag-1 query, and reloads the list.
                String time = getTime(date);
                tv_Unfinishdate.setText(time);
                formatDateStr = HelpUtil.getTime(date, "yyyy-MM");
                lv_Unfinish.refresh();
                requestData();
            }
        });

        // Only the year and month wheels are shown; the flags follow the order year, month, day,
        // hour, minute, second.
        pvTime.setType(new boolean[]{true, true, false, false, false, false});
        pvTime.setCancelText("取消");//取消按钮文字
        pvTime.setSubmitText("确定");//确认按钮文字
        pvTime.setTitleSize(20);//标题文字大小
        pvTime.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        pvTime.isCyclic(true);//是否循环滚动
        pvTime.setTextColorCenter(Color.BLACK);
        pvTime.setTitleColor(Color.BLACK);
        pvTime.setSubmitColor(Color.BLACK);
        pvTime.setCancelColor(Color.BLACK);
        pvTime.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        TimePickerView build = pvTime.build();
        // The picker opens on the current date, not on the month chosen last.
        build.setDate(Calendar.getInstance());
        build.show();
    }

    /**
     * 时间转化字符串
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats a date for the month label in year-month characters, the same pattern initData
        // uses for the first label.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * 断点学习的适配器
     */
    public class UnfinishedLearningApt extends ListBaseAdapter<UnUserLearnBean.RowsBean> {


        public UnfinishedLearningApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_unfinishdinglearing;
        }

        /**
         * Binds name and mobile; an empty value is set to an empty string so a reused row never
         * keeps the previous user's text.
         */
        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_Unfinished_name = holder.getView(R.id.tv_Unfinished_name);
            TextView tv_Unfinished_phone = holder.getView(R.id.tv_Unfinished_phone);
            String chName = getDataList().get(position).getUserName();//获取name
            String userMobile = getDataList().get(position).getUserMobile();
            if (TextUtils.isEmpty(chName)) {
                tv_Unfinished_name.setText("");
            } else {
                tv_Unfinished_name.setText(chName);
            }

            if (TextUtils.isEmpty(userMobile)) {
                tv_Unfinished_phone.setText("");
            } else {
                tv_Unfinished_phone.setText(userMobile);
            }

        }


    }


    /**
     * 资格证
     */

    public class SubAuditIllegalApt extends BaseAdapter {
        private Context mContext;
        private List<IllegalLearningitemBean.RowsBean> mDatas;
        private String dateStr1;


        /**
         * Keeps the list reference it is given; a null list gives a count of 0.
         */
        public SubAuditIllegalApt(Context context, List<IllegalLearningitemBean.RowsBean> datas) {
            this.mContext = context;
            this.mDatas = datas;
        }


        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return mDatas == null ? null : mDatas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates a row only when no recycled view is passed in and caches its views in a
            // ViewHolder tag; reused rows read the holder back.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_audit, viewGroup, false);
                holder = new ViewHolder();
                holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
                holder.tv_mark = (TextView) view.findViewById(R.id.tv_mark);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                holder.tv_chname = (TextView) view.findViewById(R.id.tv_chname);
                ImageView imageView = (ImageView) view.findViewById(R.id.img_mark);


                holder.img_over = (ImageView) view.findViewById(R.id.img_over);//学习
                holder.img_exam = (ImageView) view.findViewById(R.id.img_exam);//考试
                holder.img_shenhe = (ImageView) view.findViewById(R.id.img_shenhe);//审核


                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // finishMark and qpSn are final because the click listener created below reads them
            // when tapped.
            long creationDate = mDatas.get(position).getCreationDate();
            final long finishMark = mDatas.get(position).getFinishMark();
            final long qpSn = mDatas.get(position).getQpSn();


            // creationDate is in epoch milliseconds; 0 or less leaves the date blank.
            if (creationDate > 0) {
                Date date = new Date(creationDate);
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                    dateStr1 = format.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.tv_date.setText(dateStr1);
            } else {
                holder.tv_date.setText("");
            }

            long checkMark = mDatas.get(position).getCheckMark();

            // All three icons are reset first because the row view may be reused from another
            // item.
            holder.img_shenhe.setVisibility(View.VISIBLE);//审核
            holder.img_exam.setVisibility(View.GONE);//考试
            holder.img_over.setImageResource(2131623973);//学习
            holder.img_exam.setImageResource(2131623969);//考试


            // A positive finishMark switches the learning icon; the exam icon appears only when
            // qpSn is non-zero, with one image for finishMark 2 and another for any other positive
            // value.
            if (finishMark > 0) {//学习
                holder.img_over.setImageResource(2131623968);
                if (qpSn != 0) {//做了考试
                    holder.img_exam.setVisibility(View.VISIBLE);
                    if (finishMark == 2) {
                        holder.img_exam.setImageResource(2131624129);
                    } else {
                        holder.img_exam.setImageResource(2131624687);
                    }
                }
            }

            // checkMark 0 and 1 each get their own icon; every other value, including negatives,
            // gets the third.
            if (checkMark == 0) {//未审核
                holder.img_shenhe.setImageResource(2131623964);
            } else if (checkMark == 1) {//通过
                holder.img_shenhe.setImageResource(2131623967);
            } else {//未通过
                holder.img_shenhe.setImageResource(2131623972);
            }

            holder.tv_mark.setText("查看");


            String chName = mDatas.get(position).getUserName();//获取name
            if (TextUtils.isEmpty(chName)) {
                holder.tv_name.setText("");
            } else {
                holder.tv_name.setText(chName);
            }

            String chName1 = mDatas.get(position).getChName();//获取chName
            if (TextUtils.isEmpty(chName1)) {
                holder.tv_chname.setText("");
            } else {
                holder.tv_chname.setText(chName1);
            }

            // The listener is set again on every bind, so a reused row opens the item now at this
            // position.
            holder.tv_mark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's sn is sent twice, as uvtSn and as learnsn, together with the qpSn
                    // and finishMark captured at bind time.
                    long sn = mDatas.get(position).getSn();
                    Bundle bundle = new Bundle();
                    bundle.putLong("uvtSn", sn);//学习
                    bundle.putString("jumpType", "homeFgt");
                    bundle.putLong("qpSn", qpSn);//问卷编号
                    bundle.putLong("illegalCourseType", 1);//非安全学习
                    bundle.putLong("learnsn", sn);//学习编号
                    bundle.putLong("finishMark", finishMark);
                    startActivity(SubIllegalLearningActivity.class, bundle);
                }
            });

            return view;
        }

        /**
         * Caches a row's views so getView skips findViewById on reused rows.
         */
        class ViewHolder {
            public TextView tv_date;
            public TextView tv_mark;
            public TextView tv_name;
            public TextView tv_chname;

            public ImageView img_over;//是否学习完成
            public ImageView img_exam;//是否考试完成
            public ImageView img_shenhe;//审核


        }
    }

    /**
     * 审核
     */
    public class SubAuditApt extends BaseAdapter {
        private Context mContext;
        private List<AuditBean.RowsBean> mDatas;


        /**
         * Keeps the list reference it is given; a null list gives a count of 0.
         */
        public SubAuditApt(Context context, List<AuditBean.RowsBean> datas) {
            this.mContext = context;
            this.mDatas = datas;
        }


        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return mDatas == null ? null : mDatas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Same holder reuse as the certificate adapter, but this row also caches the mark
            // icon.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_audit, viewGroup, false);
                holder = new ViewHolder();
                holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
                holder.tv_mark = (TextView) view.findViewById(R.id.tv_mark);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                holder.tv_chname = (TextView) view.findViewById(R.id.tv_chname);
                holder.img_mark = (ImageView) view.findViewById(R.id.img_mark);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The date shown prefers updateDate and falls back to creationDate; both are epoch
            // milliseconds and are skipped when not positive.
            long updateDate = mDatas.get(position).getUpdateDate();
            long creationDate = mDatas.get(position).getCreationDate();

            if (updateDate > 0) {
                Date date = new Date(updateDate);
                String format = HelpUtil.getTime(date, "yyyy年MM月dd日");
                holder.tv_date.setText(format);
            } else {
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    String format = HelpUtil.getTime(date, "yyyy年MM月dd日");
                    holder.tv_date.setText(format);
                } else {
                    holder.tv_date.setText("");
                }

            }


            // The mark icon is always hidden in this list, so only the text label acts as a
            // button.
            holder.img_mark.setVisibility(View.INVISIBLE);
            mDatas.get(position).getCheckMark();
            holder.tv_mark.setText("查看");


            String chName = mDatas.get(position).getUserName();//获取name
            if (TextUtils.isEmpty(chName)) {
                holder.tv_name.setText("");
            } else {
                holder.tv_name.setText(chName);
            }

            String chName1 = mDatas.get(position).getChName();//获取chName
            if (TextUtils.isEmpty(chName1)) {
                holder.tv_chname.setText("");
            } else {
                holder.tv_chname.setText(chName1);
            }

            // The listener is replaced on each bind and reads the row at tap time, so reused views
            // open the right item.
            holder.tv_mark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // sn is sent under both sn and otpSn, with the course number and name read at
                    // tap time; preCourseType is fixed at 1.
                    long sn = mDatas.get(position).getSn();//学习编号
                    long otpSn = mDatas.get(position).getSn();
                    long chNo = mDatas.get(position).getChNo();
                    String chName = mDatas.get(position).getChName();
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);//学习
                    bundle.putLong("otpSn", otpSn);
                    bundle.putLong("preCourseType", 1);
                    bundle.putLong("chNo", chNo);//课程编号
                    bundle.putString("chName", chName);//课程名称
                    startActivity(ChildPreJobTrainingActivity.class, bundle);
                }
            });

            return view;
        }

        /**
         * Caches a row's views, including the hidden mark icon, for reuse in getView.
         */
        class ViewHolder {
            public TextView tv_date;
            public TextView tv_mark;
            public TextView tv_name;
            public ImageView img_mark;
            public TextView tv_chname;
        }
    }


}
