/*
 * Shows one year's dishonest-conduct records for a user, in one of two lists chosen by the
 * listType extra: 0 queries the penal list, any other value the other list. initData reads the
 * extras and shows the current year. requestData and the query button each send the query through
 * Login with request type 1. onSuccess parses the reply, toggles the empty hint, stores the count
 * of repairable but unrepaired rows in SharedPreferences and fills the RecyclerView. The year
 * picker only changes creditYear, so a new year is fetched only after the query button is pressed,
 * and tapping a row hands the raw reply and the row position to SelfinspectionDishinfoActivity.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SelfinsDishInfoBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 失信行为列表（按年份查询）
 */
public class SelfinspectionDishListActivity extends TwoBaseAty {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ac_self_ins_dish_list_rv)
    RecyclerView acSelfInsDishListRv;
    @BindView(R.id.ac_self_ins_dish_list_tv_date)
    TextView acSelfInsDishListTvDate;
    @BindView(R.id.ac_self_ins_dish_list_tv_query)
    TextView acSelfInsDishListTvQuery;
    // 无数据时显示的提示
    @BindView(R.id.ac_self_ins_iv)
    TextView acSelfInsIv;


    private long listType = 0; // listType: 0:涉及违法的失信行为  其他:其他失信行为
    private String orgId;
    private String idcNo;
    private String userId;
    /**
     * Starts as the current year in four digits from getTime, is sent with every query, and is
     * replaced by the year picker.
     */
    private String creditYear = getTime(new Date());
    /**
     * Running count of rows with isRepairable 1 and repairState 0. It is reset to 0 before each
     * request because onSuccess adds to it instead of assigning it.
     */
    private long dishNum;
    /**
     * Whole JSON body of the last successful reply, kept so each row click can pass it to the
     * detail screen, which parses it again.
     */
    private String requestResult = null;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acSelfInsDishListTvDate.setText(creditYear + "年");

        // The screen expects a Bundle holding listType, orgId, idcNo and userId. A missing
        // listType reads as 0 and selects the penal list.
        Bundle bundle = getIntent().getExtras();
        listType = bundle.getLong("listType");
        orgId = bundle.getString("orgId");
        idcNo = bundle.getString("idcNo");
        userId = bundle.getString("userId");
        if (listType == 0) {
            title.setText("涉及违法的失信行为");
        } else {
            title.setText("其他失信行为");
        }
    }

    /**
     * 点击事件处理
     */
    @Override
    @OnClick({R.id.img_back, R.id.ac_self_ins_dish_list_tv_date, R.id.ac_self_ins_dish_list_tv_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.ac_self_ins_dish_list_tv_date:
                showDateYearpopwindow(acSelfInsDishListTvDate);
                break;
            case R.id.ac_self_ins_dish_list_tv_query:
                // Same steps as requestData, but with an empty loading message. dishNum is cleared
                // first so the count stored in onSuccess covers only this reply.
                dishNum = 0;
                showLoadingDialog("");
                if (listType == 0) {
                    new Login().queryPenalDishInfo(userId, orgId, creditYear, idcNo, this, 1);
                } else {
                    new Login().queryOtherDishInfo(userId, orgId, creditYear, idcNo, this, 1);
                }
                break;

            default:
                break;
        }
    }

    /**
     * ===========================================================
     * 功       能:	 日期选择框（只有年）
     * ===========================================================
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        // Builds a year-only wheel. On confirm the chosen year is written both to the label, with
        // the 年 suffix, and to creditYear, which the next query uses.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(SelfinspectionDishListActivity.this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        tv_time.setText(time + "年");
                        creditYear = time;
                    }
                });
        // 只显示年
        timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
        timePickerBuilder.setCancelText("取消");//取消按钮文字
        timePickerBuilder.setSubmitText("确定");//确认按钮文字
        timePickerBuilder.setTitleSize(20);//标题文字大小
        timePickerBuilder.setTitleText("请选择年份");//标题文字
        timePickerBuilder.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        timePickerBuilder.isCyclic(true);//是否循环滚动
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        timePickerBuilder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。

        // setDate centres the wheel on the current year every time, not on the last chosen
        // creditYear.
        TimePickerView myPickerView = timePickerBuilder.build();
        // 自动聚焦当前时间
        myPickerView.setDate(Calendar.getInstance());
        myPickerView.show();

    }

    /**
     * 将日期格式化为年份
     *
     * @param date
     * @return
     */
    public String getTime(Date date) {
        // The pattern yyyy keeps only the year, so every date in the same year gives the same
        // string. A new formatter is made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /* =============================================================================网络请求数据 */
    @Override
    public void onFail(int failtype, String failString, String resultString, String trackid, int type) {
        // Request type 1 is the list query: its failure dialog closes the screen when confirmed.
        // Other types only show the dialog. trackid is the text handed to the dialog.
        super.onFail(failtype, failString, resultString, trackid, type);

        if (type == 1) {
            HelpUtil.showTiShiDialog(this, trackid, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, trackid);
        }
    }

    @Override
    public void onSuccess(String resultString, Call call, Response response, int type) {
        super.onSuccess(resultString, call, response, type);

        if (type == 1) {// 程序接口查询
            dismissLoadingDialog();
            // Stored before parsing so the adapter's click handler can forward the exact reply.
            requestResult = resultString;
            // Parsed with fastjson into SelfinsDishInfoBean. getRows() is used directly, so the
            // reply must carry a rows array; an empty array gives the no-data hint.
            SelfinsDishInfoBean dishInfoBean = JSON.parseObject(resultString, SelfinsDishInfoBean.class);
            List<SelfinsDishInfoBean.RowsBean> InfoBeanRows = dishInfoBean.getRows();
            // 如果没有失信行为  显示无内容的提示
            if (InfoBeanRows.size() > 0) {
                acSelfInsIv.setVisibility(View.GONE);
                acSelfInsDishListRv.setVisibility(View.VISIBLE);
            } else {
                acSelfInsIv.setVisibility(View.VISIBLE);
                acSelfInsDishListRv.setVisibility(View.GONE);
            }

            // 可修复且未修复的总数量
            for (int i = 0; i < InfoBeanRows.size(); i++) {
                // Only rows that can still be repaired count. For example, rows with
                // (isRepairable, repairState) of (1,0), (1,1) and (0,0) give dishNum 1.
                long isRepairable = InfoBeanRows.get(i).getIsRepairable();//是否可修复（0-否，1-是）
                long repairState = InfoBeanRows.get(i).getRepairState();//修复状态（0-未修复，1-已修复）
                if (isRepairable == 1 && repairState == 0) {
                    dishNum = dishNum + 1;
                }
            }

            // 数据写入preference
            String userId = UserManger.getUserInfo().getData().getUserId();
            // The key joins the logged-in user's id from UserManger (the local userId hides the
            // field), listType and dishNum; with user id abc and listType 0 it is abc0dishNum.
            // commit applies remove and putLong together and writes synchronously.
            SharedPreferences.Editor editor = getSharedPreferences("SelfinspectionQueryActivity", MODE_PRIVATE).edit();
            editor.remove(userId + listType + "dishNum");
            editor.putLong(userId + listType + "dishNum", dishNum);
            editor.commit();

            // A new layout manager and adapter are set on every reply, replacing the list shown
            // for the previous year.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acSelfInsDishListRv.setLayoutManager(manager);
            SelfinsDishListAdapter adapter = new SelfinsDishListAdapter(this, InfoBeanRows);
            acSelfInsDishListRv.setAdapter(adapter);
        }
    }


    @Override
    public void requestData() {
        // Initial load, using the year from the field and the extras. It uses the same request
        // type 1 as the query button, so replies from either path go through onSuccess's type 1
        // branch.
        dishNum = 0;
        showLoadingDialog("数据请求中...");
        if (listType == 0) {
            new Login().queryPenalDishInfo(userId, orgId, creditYear, idcNo, this, 1);
        } else {
            new Login().queryOtherDishInfo(userId, orgId, creditYear, idcNo, this, 1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_dish_list;
    }


    /**
     * 失信行为列表适配器
     */
    class SelfinsDishListAdapter extends RecyclerView.Adapter<SelfinsDishListAdapter.ViewHolder> {

        /**
         * Rows of the current reply. The adapter also reads listType and requestResult from the
         * enclosing activity.
         */
        private Context context;
        private List<SelfinsDishInfoBean.RowsBean> lists;

        public SelfinsDishListAdapter(Context context, List<SelfinsDishInfoBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }


        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // 设置holder的值
            holder.ScoreDate.setText(lists.get(position).getScoreDate());
            holder.Location.setText(lists.get(position).getLocation());
            holder.Content.setText(lists.get(position).getContent());
            //  listType: 0:涉及违法的失信行为  其他:其他失信行为
            if (listType == 0) {
                // The last column shows penalties for the penal list and disposition for the other
                // list, matching the detail screen.
                holder.Penalties.setText(lists.get(position).getPenalties());
            } else {
                holder.Penalties.setText(lists.get(position).getDisposition());
            }

            // 注册点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position and the whole reply go to the detail screen, which
                    // indexes getRows() with that position, so both refer to the same JSON.
                    Bundle bundle = new Bundle();
                    bundle.putLong("position", position);
                    bundle.putString("result", requestResult);
                    bundle.putLong("listType", listType);
                    startActivity(SelfinspectionDishinfoActivity.class, bundle);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with parent for layout params but not attached, as RecyclerView requires.
            View view = LayoutInflater.from(context).inflate(R.layout.item_dish_info, parent, false);
            return new ViewHolder(view);
        }


        /**
         * Holds the four text views of item_dish_info so binding a row does not repeat
         * findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView ScoreDate;
            private TextView Location;
            private TextView Content;
            private TextView Penalties;

            public ViewHolder(View itemView) {
                super(itemView);
                ScoreDate = (TextView) itemView.findViewById(R.id.dish_info_item_scoredate);
                Location = (TextView) itemView.findViewById(R.id.dish_info_item_location);
                Content = (TextView) itemView.findViewById(R.id.dish_info_item_content);
                Penalties = (TextView) itemView.findViewById(R.id.dish_info_item_penalties);
            }
        }
    }
}
