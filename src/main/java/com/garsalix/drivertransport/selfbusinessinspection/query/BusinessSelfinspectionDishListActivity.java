/*
 * Shows one company's dishonesty records for a chosen year, either the illegal list (listType 0)
 * or the other list. listType and orgId come from the launching intent. initData reads the extras
 * and sets the title; requestData and the query button both send request code 1 for the current
 * creditYear. onSuccess parses the response, shows either the list or the empty-state text, and
 * installs the adapter for that list type. The raw response is kept in requestResult so each row
 * click can hand the whole JSON and the row index to a detail screen, and each load saves a count
 * of repairable, unrepaired rows in shared preferences.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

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
import com.garsalix.drivertransport.bean.OwnerIllegalBean;
import com.garsalix.drivertransport.bean.OwnerOtherDishBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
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

public class BusinessSelfinspectionDishListActivity extends TwoBaseAty {
    @BindView(R.id.acSelfInsDishList_rv)
    RecyclerView acSelfInsDishListRv;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.acSelfInsDishList_tvDate)
    TextView acSelfInsDishListTvDate;
    @BindView(R.id.acSelfInsDishList_tvQuery)
    TextView acSelfInsDishListTvQuery;
    @BindView(R.id.acSelfIns_iv)
    TextView acSelfInsIv;


    /**
     * Chooses the endpoint, bean type, adapter and title; requestData sends any non-zero value to
     * the other-list endpoint.
     */
    private long listType = 0;//0-违法，1-其他
    private String orgId;
    /**
     * Raw JSON of the latest successful load, passed to detail screens so they can parse the same
     * rows again; it is null until the first response.
     */
    private String requestResult = null;
    /**
     * Four-digit year sent with each request; the field initializer calls getTime, so it starts as
     * the current year.
     */
    private String creditYear = getTime(new Date());
    /**
     * Count of rows with isRepairable 1 and repairState 0 from the latest load; it is reset to 0
     * before each request so counts don't add up across queries.
     */
    private long dishNum;


    //默认选择器时间为当前时间
    private void showDateYearpopwindow(final TextView tv_time) {
        // setType enables only the year column. Choosing a year only updates the label and
        // creditYear; the list is fetched again only when the query button is tapped.
        TimePickerBuilder time = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // getTime keeps only the yyyy part, so every day within one year maps to
                        // the same creditYear.
                        String time = getTime(date);
                        tv_time.setText(time + "年");
                        creditYear = time;
                    }
                });
        time.setType(new boolean[]{true, false, false, false, false, false});
        time.setCancelText("取消");
        time.setSubmitText("确定");
        time.setTitleSize(20);
        time.setTitleText("请选择年份");
        time.setOutSideCancelable(true);
        time.isCyclic(true);
        time.setTextColorCenter(Color.parseColor("#767676"));
        time.setTitleColor(Color.parseColor("#767676"));
        time.setSubmitColor(Color.parseColor("#1F80C4"));
        time.setCancelColor(Color.parseColor("#1F80C4"));
        time.isCenterLabel(false);
        TimePickerView pvTime = time.build();
        // The picker opens on the current date, not on the year last stored in creditYear.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Formats a date as its four-digit year, using a new formatter on each call with the default
     * locale and time zone.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Shows the starting creditYear with the year suffix before any picker choice.
        acSelfInsDishListTvDate.setText(creditYear + "年");

        // Expects the launcher to supply extras; getLong returns 0 when listType is absent, which
        // selects the illegal list.
        Bundle bundle = this.getIntent().getExtras();
        listType = bundle.getLong("listType");
        orgId = bundle.getString("orgId");

        if (listType == 0) {
            title.setText("涉及违法的失信行为");
        } else {
            title.setText("其他失信行为");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_businessselfinspection_dishlist;
    }

    @Override
    public void requestData() {

        // Depends on initData having set listType and orgId. onSuccess handles only request code
        // 1, so both branches must keep that code.
        dishNum = 0;
        showLoadingDialog("数据请求中...");
        if (listType == 0) {
            new Login().ownerIllegalFind(orgId, creditYear, this, 1);
        } else {
            new Login().ownerOtherIllegalFind(orgId, creditYear, this, 1);
        }
    }

    @Override
    @OnClick({R.id.imgBack, R.id.acSelfInsDishList_tvDate, R.id.acSelfInsDishList_tvQuery})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.acSelfInsDishList_tvDate:
                showDateYearpopwindow(acSelfInsDishListTvDate);
                break;

            case R.id.acSelfInsDishList_tvQuery:
                // Sends the same request as requestData, using whatever creditYear the picker last
                // set.
                dishNum = 0;
                showLoadingDialog("");

                if (listType == 0) {
                    new Login().ownerIllegalFind(orgId, creditYear, this, 1);
                } else {
                    new Login().ownerOtherIllegalFind(orgId, creditYear, this, 1);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onFail(int requestCode, String exceptionStr, String ex, String msg, int code) {
        super.onFail(requestCode, exceptionStr, ex, msg, code);
        // After the base handling, shows the server message in a prompt dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Only request code 1 is handled here; it dismisses the loading dialog and stores the raw
        // result before parsing.
        if (requestCode == 1) {
            dismissLoadingDialog();
            requestResult = result;
            if (listType == 0) {
                List<OwnerIllegalBean.RowsBean> lists = JSON.parseObject(result, OwnerIllegalBean.class).getRows();
                // An empty rows list hides the RecyclerView and shows the empty-state text
                // instead.
                if (lists.size() > 0) {
                    acSelfInsIv.setVisibility(View.GONE);
                    acSelfInsDishListRv.setVisibility(View.VISIBLE);
                } else {
                    acSelfInsIv.setVisibility(View.VISIBLE);
                    acSelfInsDishListRv.setVisibility(View.GONE);
                }

                // A new layout manager and adapter are set on every load, replacing the previous
                // list.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                acSelfInsDishListRv.setLayoutManager(mLayoutManager);

                SelfinsDishListAdapter adapter = new SelfinsDishListAdapter(this, lists);
                acSelfInsDishListRv.setAdapter(adapter);

                // Counts rows still open for repair, e.g. rows with (isRepairable, repairState) of
                // (1,0), (1,1) and (0,0) give dishNum 1.
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getIsRepairable() == 1) {
                        if (lists.get(i).getRepairState() == 0) {
                            dishNum++;
                        }
                    }
                }
            } else if (listType == 1) {
                List<OwnerOtherDishBean.RowsBean> lists = JSON.parseObject(result, OwnerOtherDishBean.class).getRows();
                if (lists.size() > 0) {
                    acSelfInsIv.setVisibility(View.GONE);
                    acSelfInsDishListRv.setVisibility(View.VISIBLE);
                } else {
                    acSelfInsIv.setVisibility(View.VISIBLE);
                    acSelfInsDishListRv.setVisibility(View.GONE);
                }

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                acSelfInsDishListRv.setLayoutManager(mLayoutManager);

                SelfinsOtherDishListAdapter adapter = new SelfinsOtherDishListAdapter(this, lists);
                acSelfInsDishListRv.setAdapter(adapter);

                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getIsRepairable() == 1) {
                        if (lists.get(i).getRepairState() == 0) {
                            dishNum++;
                        }
                    }
                }
            }

            // Stores the count per user and list type: for userId abc and listType 0 the key is
            // abc0dishNum, in the preferences file named BusinessSelfinspectionQueryActivity. If
            // listType is neither 0 nor 1, no rows are parsed and 0 is written. commit writes
            // synchronously on the calling thread.
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences setting = getSharedPreferences("BusinessSelfinspectionQueryActivity", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = setting.edit();
            editor.remove(userId + listType + "dishNum");
            editor.putLong(userId + listType + "dishNum", dishNum);
            editor.commit();
        }
    }

    /**
     * Adapter for illegal rows; it holds the list from one response and shows exactly those rows.
     */
    class SelfinsDishListAdapter extends RecyclerView.Adapter<SelfinsDishListAdapter.ViewHolder> {
        private List<OwnerIllegalBean.RowsBean> lists;
        private Context context;

        public SelfinsDishListAdapter(Context context, List<OwnerIllegalBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

            // Fills the date, location, content and penalties text from the row at this position.
            viewHolder.ScoreDate.setText(lists.get(position).getScoreDate());
            viewHolder.Location.setText(lists.get(position).getLocation());
            viewHolder.Content.setText(lists.get(position).getContent());
            viewHolder.Penalties.setText(lists.get(position).getPenalties());
            // The click passes the adapter index and the whole response, and
            // BusinessSelfinspectionDishinfoActivity parses the response again and reads the row
            // at that index. The position is captured when the row is bound.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("position", position);
                    bundle.putString("result", requestResult);
                    startActivity(BusinessSelfinspectionDishinfoActivity.class, bundle);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_businessselfinspection_dishlist, viewGroup, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView ScoreDate, Location, Content, Penalties;

            public ViewHolder(View view) {
                super(view);
                ScoreDate = view.findViewById(R.id.ItemBus_DishList_Tv_ScoreDate);
                Location = view.findViewById(R.id.ItemBus_DishList_Tv_Location);
                Content = view.findViewById(R.id.ItemBus_DishList_Tv_Content);
                Penalties = view.findViewById(R.id.ItemBus_DishList_Tv_Penalties);
            }
        }
    }

    /**
     * Same structure as SelfinsDishListAdapter, but for OwnerOtherDishBean rows; both use the same
     * item layout.
     */
    class SelfinsOtherDishListAdapter extends RecyclerView.Adapter<SelfinsOtherDishListAdapter.ViewHolder> {
        private List<OwnerOtherDishBean.RowsBean> lists;
        private Context context;

        public SelfinsOtherDishListAdapter(Context context, List<OwnerOtherDishBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

            viewHolder.ScoreDate.setText(lists.get(position).getScoreDate());
            viewHolder.Location.setText(lists.get(position).getLocation());
            viewHolder.Content.setText(lists.get(position).getContent());
            // For these rows the penalties view shows getDisposition.
            viewHolder.Penalties.setText(lists.get(position).getDisposition());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("position", position);
                    bundle.putString("result", requestResult);
                    // Opens the other-record detail screen with the same position and result
                    // bundle keys.
                    startActivity(BusinessSelfinspectionOtherDishinfoActivity.class, bundle);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_businessselfinspection_dishlist, viewGroup, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView ScoreDate, Location, Content, Penalties;

            public ViewHolder(View view) {
                super(view);
                ScoreDate = view.findViewById(R.id.ItemBus_DishList_Tv_ScoreDate);
                Location = view.findViewById(R.id.ItemBus_DishList_Tv_Location);
                Content = view.findViewById(R.id.ItemBus_DishList_Tv_Content);
                Penalties = view.findViewById(R.id.ItemBus_DishList_Tv_Penalties);
            }
        }
    }
}
