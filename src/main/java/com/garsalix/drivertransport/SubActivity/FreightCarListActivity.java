/*
 * Shows the signed-in user's vehicles in a vertical list and opens the maintenance screen for a
 * tapped one. getVehList fetches the vehicles for the stored user id and, on each successful
 * reply, builds a fresh FreightCarAdapter over the returned rows. It runs on every onResume as
 * well as from requestData, so changes made on the maintenance screen appear once the user comes
 * back. Each row's tap passes that row's vid to FreightCarMaintenActivity under the key "vId",
 * which that screen reads back in initData.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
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
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的车辆
 */
public class FreightCarListActivity extends BaseAty {

    /**
     * These fields are filled by FreightCarListActivity_ViewBinding, which also routes taps on the
     * back image to onClick.
     */
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_freight_car_list_rv)
    RecyclerView acFreightCarListRv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_freight_car_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("我的车辆");
    }

    @OnClick({R.id.ac_white_title_iv_back})
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getVehList();
    }

    @Override
    public void requestData() {
        super.requestData();
        getVehList();
    }

    /**
     * Returns without a request when no user data is stored. The user id goes into the URL path,
     * and the call is tagged with this activity so OkGo can cancel it by that tag.
     */
    private void getVehList() {
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        if (dataBean == null) return;
        String userId = dataBean.getUserId();
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CarBean carBean = JSON.parseObject(s, CarBean.class);
                List<CarBean.RowsBean> lists = carBean.getRows();
                // On a null result the current adapter is kept. An empty result replaces the
                // shown list with an empty one.
                if (lists != null) {
                    // Every reply gets a new layout manager and adapter instead of updating the
                    // existing adapter, so each refresh rebuilds the whole list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(FreightCarListActivity.this);
                    acFreightCarListRv.setLayoutManager(layoutManager);
                    FreightCarAdapter fAdapter = new FreightCarAdapter(FreightCarListActivity.this, lists);
                    acFreightCarListRv.setAdapter(fAdapter);
                }
            }
        });

    }

    /**
     * Binds one vehicle row per CarBean.RowsBean. It keeps the list it is given and reads it on
     * every bind, so that list must not change without notifying the adapter.
     */
    class FreightCarAdapter extends RecyclerView.Adapter<FreightCarAdapter.ViewHolder> {
        private Context context;
        private List<CarBean.RowsBean> lists;

        public FreightCarAdapter(Context context, List<CarBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CarBean.RowsBean cBean = lists.get(position);
            //判断车牌颜色
            String color = HelpUtil.judgeStrNull(cBean.getColor());
            HelpUtil.setPlateColor(color, holder.tvCarNo, holder.tvCarNo);
            holder.tvCarNo.setText(cBean.getPlateNo());
            holder.tvOrgName.setText(cBean.getOrgName());
            // The type name is followed by 货车, and the 仓栅式 type also gets (高栏) in between: 厢式
            // becomes 厢式货车 and 仓栅式 becomes 仓栅式(高栏)货车.
            if ("仓栅式".equals(cBean.getVsName())) {
                holder.tvCarStruct.setText(cBean.getVsName() + "(高栏)货车");
            } else {
                holder.tvCarStruct.setText(cBean.getVsName() + "货车");
            }
            // A length of 0 leaves the size text empty.
            if (cBean.getCiLength() == 0) {
                holder.tvCarSize.setText("");
            } else {
                // The length is divided by 1000 and the decimal text is split at the point, giving
                // the whole part, then 米, then any non-zero decimal digits. For example, 4200
                // gives 4.2 and shows 4米2, 9600 shows 9米6, and 13000 gives 13.0 and shows 13米.
                String f = (cBean.getCiLength() / 1000.0F) + "";
                String[] a = f.split("\\.");
                String b = "";
                if (a.length > 0) {
                    if (a.length > 1) {
                        if ("0".equals(a[1])) {
                            b = a[0] + "米";
                        } else {
                            b = a[0] + "米" + a[1];
                        }
                    } else {
                        b = a[0] + "米";
                    }
                }
                holder.tvCarSize.setText(b);
            }

            // Rebinding a recycled row replaces its listener, so a tap always opens the vehicle
            // currently shown in that row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("vId", cBean.getVid());
                    startActivity(FreightCarMaintenActivity.class, bundle);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_freight_car_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Looks up the row's views once, when the holder is created, so that binding only has to
         * set text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvOrgName, tvCarNo, tvCarStruct, tvCarSize,
                    tvReserved;

            public ViewHolder(View itemView) {
                super(itemView);
                tvOrgName = itemView.findViewById(R.id.tv_org_name);
                tvCarNo = itemView.findViewById(R.id.tv_car_no);
                tvCarStruct = itemView.findViewById(R.id.tv_car_struct);
                tvCarSize = itemView.findViewById(R.id.tv_car_size);
                tvReserved = itemView.findViewById(R.id.tv_reserved);
            }
        }
    }

}
