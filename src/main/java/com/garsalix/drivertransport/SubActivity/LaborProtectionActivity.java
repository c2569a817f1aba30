/*
 * Shows the labor-protection items issued to the current user within a chosen time window, and
 * whether each has been received. initData sets a default six-month window and fills the spinner,
 * and each spinner choice recomputes beginTime and endTime as yyyy-MM-dd strings and fetches
 * again. requestData loads userId and orgId, and sysUserReceiveFindByUserId sends them with the
 * window under request code 1. onSuccess builds a new adapter from the returned rows, and tapping
 * a row opens the detail screen with that row's dates and serial number.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SysUserReceiveListBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 劳保用品领取品
 *
 */
public class LaborProtectionActivity extends TwoBaseAty {

    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;

    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;

    @BindView(R.id.ac_laborprotection_rv)
    RecyclerView acLaborprotectionRv;
    @BindView(R.id.ac_laborprotection_sp_choose_date)
    Spinner acLaborprotectionSpChooseDate;

    /**
     * userId and orgId are set in requestData; the window fields are set in initData and by the
     * spinner; sysUserReceiveFindByUserId reads all four.
     */
    private String orgId;
    private String userId;
    private String beginTime;
    private String endTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_labor_protection;
    }

    /**
     * Sends whatever the four fields hold at call time, so callers must set them first.
     */
    private void sysUserReceiveFindByUserId() {
        Login login = new Login();
        login.sysUserReceiveFindByUserId(userId,orgId,beginTime,endTime,this,1);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("劳保用品");
        // Spinner positions match the switch in onItemSelected: 0 six months, 1 one year, 2 three
        // years, 3 five years, 4 all.
        String[] dates = {"最近半年","最近一年","最近三年","最近五年", "全部"};
        getIntent().getExtras();
        Calendar cal = Calendar.getInstance();
        // The default window is the same as position 0, from six months back to today. Calendar
        // keeps the day in range, e.g. going back from a 31st into a 30-day month gives the 30th.
        cal.add(Calendar.MONTH,-6);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        beginTime = sdf.format(cal.getTime());
        endTime = sdf.format(new Date());
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,dates);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acLaborprotectionSpChooseDate.setAdapter(arrayAdapter);

        acLaborprotectionSpChooseDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar cal = Calendar.getInstance();
                // Cases 0 to 3 move the calendar back from now by 6, 12, 36 or 60 months, and the
                // window ends today.
                switch (position) {
                    case 0:
                        cal.add(Calendar.MONTH,-6);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 1:
                        cal.add(Calendar.MONTH,-12);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 2:
                        cal.add(Calendar.MONTH,-36);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 3:
                        cal.add(Calendar.MONTH,-60);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 4:
                        // The last entry sends empty strings instead of dates, then falls through
                        // to default.
                        beginTime = "";
                        endTime = "";
                    default:
                        break;
                }
                // Fetches again with the new window on every selection.
                sysUserReceiveFindByUserId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again every time the activity resumes, using the fields as they stand.
        sysUserReceiveFindByUserId();
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        if(requestCode==1){
            // Each code-1 response replaces the adapter, so the list shows only the rows of the
            // latest reply.
            SysUserReceiveListBean bean = JSON.parseObject(json, SysUserReceiveListBean.class);
            List<SysUserReceiveListBean.RowsBean> list = bean.getRows();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acLaborprotectionRv.setLayoutManager(layoutManager);
            LaborProtectionAdapter laborProtectionAdapter = new LaborProtectionAdapter(this,list);
            acLaborprotectionRv.setAdapter(laborProtectionAdapter);
        }
    }

    @Override
    public void requestData() {
        // Takes the user id from the logged-in user and orgId from the "StaticData" preferences
        // (empty if missing) before fetching.
        userId = UserManger.getUserInfo().getData().getUserId();
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData",MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId","");
        sysUserReceiveFindByUserId();
    }

    @OnClick(R.id.ac_white_title_iv_back)
    public void onViewClicked(View view) {
        // The only bound view here is the back arrow, which closes the screen.
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
              finish();
              break;
            default:
        }
    }

    /**
     * Adapter over the rows of one response; each row shows the issue time, the issuer's name and
     * the receipt status.
     */
    class LaborProtectionAdapter extends RecyclerView.Adapter<LaborProtectionAdapter.ViewHolder> {
        private Context context;
        private List<SysUserReceiveListBean.RowsBean> lists;
        public LaborProtectionAdapter(Context context, List<SysUserReceiveListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull LaborProtectionAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
            SysUserReceiveListBean.RowsBean rowsBean = lists.get(i);
            // distDate and receDate are millisecond timestamps, wrapped in Date for formatting.
            viewHolder.tvReleaseTime.setText(HelpUtil.getTime(new Date(rowsBean.getDistDate()), "yyyy-MM-dd HH:mm"));
            viewHolder.tvReleaseName.setText(rowsBean.getDistUserName());
            long receTime = rowsBean.getReceDate();
            // A receDate of 0 means not yet received. Both branches set text, color and
            // visibility, because a recycled holder may still show the other state.
            if(receTime!=0){
                viewHolder.tvStatus.setText("已领");
                viewHolder.tvStatus.setTextColor(Color.parseColor("#666666"));
                viewHolder.llReceiptTime.setVisibility(View.VISIBLE);
                viewHolder.tvReceiptTime.setText(HelpUtil.getTime(new Date(receTime), "yyyy-MM-dd HH:mm"));
            }else {
                viewHolder.tvStatus.setText("待领用");
                viewHolder.tvStatus.setTextColor(Color.parseColor("#FFA802"));
                viewHolder.llReceiptTime.setVisibility(View.GONE);
            }
            // The click reads the row again at the bound position i and passes its dates and sn to
            // the detail screen.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SysUserReceiveListBean.RowsBean rowsBean = lists.get(i);
                    Bundle bundle = new Bundle();
                    bundle.putLong("distDate", rowsBean.getDistDate());
                    bundle.putLong("receDate",rowsBean.getReceDate());
                    bundle.putLong("urSn",rowsBean.getSn());
                    startActivity(LaborProtectionDetailActivity.class, bundle);
                }
            });
        }

        @NonNull
        @Override
        public LaborProtectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with attachToRoot false, because RecyclerView adds the item view to the
            // parent itself.
            View view = LayoutInflater.from(context).inflate(R.layout.laborprotect_item_recycler_view_layout, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Holds the row's views, found once per inflated item.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvStatus;
            private TextView tvReleaseTime;
            private TextView tvReleaseName;
            private LinearLayout llReceiptTime;
            private TextView tvReceiptTime;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvStatus = itemView.findViewById(R.id.tv_status);
                TextView unusedView = itemView.findViewById(2131298844);
                tvReleaseTime = itemView.findViewById(R.id.tv_release_time);
                tvReleaseName = itemView.findViewById(R.id.tv_release_name);
                llReceiptTime = itemView.findViewById(R.id.ll_receipt_time);
                tvReceiptTime=itemView.findViewById(R.id.tv_receipt_time);
            }
        }
    }
}
