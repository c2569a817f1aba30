/*
 * Lets the user pick one vehicle from the current user's vehicles that belong to the given
 * organization, and returns its plate number and vid to the caller. The list is fetched over HTTP,
 * filtered by orgId into carList and shown through PlateNOApt. Tapping a row toggles a single
 * selection whose plate and vid are kept in fields. The confirm view then sets result code 1 with
 * both values, while the back view just finishes.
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
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PlateNoActivity  extends TwoBaseAty{
    @BindView(R.id.img_section_back)
    ImageView img_section_back;
    @BindView(R.id.sectionsure)
    TextView tv_sectionsure;
    @BindView(R.id.lv_search)
    ListView lv_search;
    @BindView(R.id.empty_view)
    View empty_view;//空布局
    /**
     * Holds the filtered rows. The adapter shows these same row objects, so checked flags set here
     * appear after notifyDataSetChanged.
     */
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();
    private String userId;
    private String orgId;
    private PlateNOApt plateNOApt;
    /**
     * The chosen vehicle's plate and vid, null or unset while nothing is selected.
     */
    private String plateNo;
    private String vid;

    @Override
    @OnClick({R.id.img_section_back, R.id.sectionsure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_section_back: {
                finish();
            }
            break;
            case R.id.sectionsure: {
                // With no selection the confirm tap does nothing, so the screen stays open and no
                // result is set.
                if (!TextUtils.isEmpty(plateNo)) {
                    Intent intent = new Intent();
                    intent.putExtra("plateNo", plateNo);
                    intent.putExtra("vid", vid);
                    setResult(1, intent);
                    finish();
                }
            }
            break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plateno;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(PlateNoActivity.this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        // userId builds the request path and orgId filters the rows, so both must be in the
        // launching intent's extras.
        userId = bundle.getString("userId");
        orgId = bundle.getString("orgId");
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position of the selected row, or -1 when none, kept across taps by this listener
            // instance.
            long currentNum = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single-choice toggle, for example: tapping row 2 selects it (currentNum 2).
                // Tapping row 2 again clears the selection (-1, plate and vid null). Tapping row 0
                // then selects row 0. Every branch first unchecks all rows.
                for (CarBean.RowsBean rowsBean : carList) {
                    rowsBean.setChecked(false);
                }
                if (currentNum == -1) {
                    carList.get(position).setChecked(true);
                    plateNo = carList.get(position).getPlateNo();
                    vid = carList.get(position).getVid();
                    currentNum = position;
                } else if (currentNum == position) {
                    for (CarBean.RowsBean rowsBean : carList) {
                        rowsBean.setChecked(false);
                    }
                    plateNo = null;
                    vid = null;
                    currentNum = -1;
                } else if (currentNum != position) {
                    for (CarBean.RowsBean rowsBean : carList) {
                        rowsBean.setChecked(false);
                    }
                    plateNo = carList.get(position).getPlateNo();
                    vid = carList.get(position).getVid();
                    carList.get(position).setChecked(true);
                    currentNum = position;
                }
                // Redraws the rows so the check boxes follow the new flags. Rows only appear once
                // an adapter is set, so plateNOApt is non-null by the time a tap arrives.
                plateNOApt.notifyDataSetChanged();
            }
        });

    }


    /**
     * Adapter over its own list, mDatas, which starts empty and only grows through setDatas.
     * getView reads each row's checked flag and plate.
     */
    public class PlateNOApt extends BaseAdapter{
        private Context mContext;
        private ArrayList<CarBean.RowsBean> mDatas = new ArrayList<>();

        public PlateNOApt(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public CarBean.RowsBean getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id. The click listener indexes carList by position,
            // which lines up with mDatas because the adapter was filled from carList.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates a row only when no recycled view is given; a recycled view already carries
            // its holder as the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_plateno, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            // Both states are set explicitly because a recycled row's check box may still show
            // another row's state.
            if (mDatas.get(position).isChecked()) {
                holder.mCbCheckbox.setChecked(true);
            } else {
                holder.mCbCheckbox.setChecked(false);
            }


            holder.tv_name.setText(mDatas.get(position).getPlateNo());
            return convertView;
        }

        /**
         * Appends rather than replaces, so a second call would list the rows twice. requestData
         * avoids this by building a new adapter each time.
         */
        public void setDatas(ArrayList<CarBean.RowsBean> list) {
            mDatas.addAll(list);
            notifyDataSetChanged();
        }

        class ViewHolder {
            @BindView(R.id.tv_name)
            TextView tv_name;
            @BindView(R.id.cb_checkbox)
            CheckBox mCbCheckbox;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    @Override
    public void requestData() {
        OkGoUtil.getInstance();
        // Fetches all vehicles of userId, with the request tagged with this activity.
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure only a short toast asking to retry is shown, and the list keeps
                // whatever it had.
                Toast.makeText(PlateNoActivity.this, "车辆加载失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CarBean carBean = JSON.parseObject(s, CarBean.class);
                List<CarBean.RowsBean> carList2 = carBean.getRows();
                // An empty response returns early, leaving carList and any adapter unchanged.
                if (carList2.size() == 0) {
                    return;
                } else {
                    // keep only the vehicles of the current organization
                    carList.clear();
                    // For example, rows with orgId A, B, A and an orgId of A keep the first and
                    // third rows, in order.
                    for (int i = 0; i < carList2.size(); i++) {
                        if (carList2.get(i).getOrgId().equals(orgId)) {
                            carList.add(carList2.get(i));
                        }
                    }
                    // A fresh adapter starts with an empty mDatas, so setDatas leaves it holding
                    // exactly the filtered rows.
                    plateNOApt = new PlateNOApt(PlateNoActivity.this);
                    plateNOApt.setDatas(carList);
                    lv_search.setAdapter(plateNOApt);
                }
            }
        });
    }
}
