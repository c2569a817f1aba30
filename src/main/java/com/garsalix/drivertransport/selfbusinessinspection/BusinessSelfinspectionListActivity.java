/*
 * Shows the self-inspection records of one organization as a list and opens the detail screen for
 * the tapped record. initData reads orgId from the launching intent, requestData sends it with
 * ownerListForT under tag 1, and onSuccess turns the tag-1 response into rows for the inner
 * adapter. The same rows list backs both the adapter and the click listener, so a tapped position
 * always names the record shown there; the click forwards that record's selfCheckId together with
 * orgId.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.OwnerListForTBean;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionListActivity extends TwoBaseAty {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_inslist_lv)
    ListView acSelfInslistLv;

    /**
     * Organization id from the launching extras; it is both the query for the list request and an
     * extra handed on to the detail screen.
     */
    private String orgId;

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getExtras returns null for an intent without extras, so this screen must be started with
        // a Bundle; a missing "orgId" key gives null.
        orgId = getIntent().getExtras().getString("orgId");

    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_self_inspection_list;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        super.onSuccess(result, call, response, type);

        switch (type) {
            case 1:
                OwnerListForTBean loginBean = JSON.parseObject(result, OwnerListForTBean.class);
                List<OwnerListForTBean.RowsBean> rowsBeans = loginBean.getRows();
                // Each tag-1 response builds a fresh adapter, replacing whatever list was shown
                // before.
                BussinessSelfinspectionListAdapter mAdapter = new BussinessSelfinspectionListAdapter(BusinessSelfinspectionListActivity.this, rowsBeans);
                acSelfInslistLv.setAdapter(mAdapter);

                acSelfInslistLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        // position indexes rowsBeans, the same list the adapter renders, so row
                        // and record stay matched.
                        bundle.putString("selfCheckId", rowsBeans.get(position).getSelfCheckId());
                        bundle.putString("orgId", orgId);
                        startActivity(BusinessSelfinspectionActivity.class, bundle);
                    }
                });
                break;
        }

    }

    @Override
    public void requestData() {
        // The final argument 1 is the tag that comes back as type in onSuccess.
        new Login().ownerListForT(orgId, BusinessSelfinspectionListActivity.this, 1);
    }


    /**
     * Adapts the rows list to ListView rows; it keeps the list it is handed, so getCount needs it
     * non-null.
     */
    class BussinessSelfinspectionListAdapter extends BaseAdapter {

        private Context context;
        private List<OwnerListForTBean.RowsBean> lists;


        public BussinessSelfinspectionListAdapter(Context context, List<OwnerListForTBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public Object getItem(int position) {
            return lists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;

            View view;

            // A recycled row already carries its ViewHolder in its tag, so the two findViewById
            // lookups run only when a row view is first inflated.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_supevision_docking_list, null);

                viewHolder.tvYear = (TextView) view.findViewById(R.id.tv_year);
                // The owner name goes into the view with id tv_driver_name of the item layout.
                viewHolder.tvOwnerName = (TextView) view.findViewById(R.id.tv_driver_name);

                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            // The year is followed by a fixed suffix, so a credit year of 2020 shows as
            // "2020年自检信息".
            viewHolder.tvYear.setText(lists.get(position).getCreditYear() + "年自检信息");
            viewHolder.tvOwnerName.setText(lists.get(position).getOrgName());

            return view;

        }

        class ViewHolder {
            private TextView tvOwnerName;
            private TextView tvYear;
        }
    }

}
