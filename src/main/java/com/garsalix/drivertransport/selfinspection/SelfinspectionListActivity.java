/*
 * Shows the signed-in user's self-inspection records for the stored organisation as a list and
 * opens a record's detail screen when a row is tapped. requestData sends one request tagged with
 * task 1. onSuccess parses that response into a row list. The same row list backs both the adapter
 * and the item-click handler, so a row's position selects the record whose selfCheckId is passed
 * on. The inner adapter renders each row from that list, reusing recycled views through a tagged
 * holder.
 */
package com.garsalix.drivertransport.selfinspection;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.PracSelfListForTBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 自检信息列表页面
 */
public class SelfinspectionListActivity extends TwoBaseAty {
    /**
     * Bound from the layout by ButterKnife; the back button only finishes this screen.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_inslist_lv)
    ListView acSelfInslistLv;

    @Override
    public int getLayoutId() {
        return R.layout.ac_selfinspection_list;
    }

    @Override
    public void initData() {
        // Tints the status bar to the screen's theme colour.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        LoginUserBean userInfo = UserManger.getUserInfo();
        // With no stored login, no request is sent and the list stays empty.
        if (userInfo == null) {
            return;
        }
        LoginUserBean.DataBean data = userInfo.getData();
        // Despite the variable's name, the value sent is the user id from the login data.
        String userName = data.getUserId();
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // The organisation id comes from the "StaticData" preferences; if it was never stored, an
        // empty string is sent.
        String orgName = preferences.getString("orgId","");//orgId
        // Task id 1 tags this request so that onSuccess parses the reply in case 1.
        new Login().pracSelfListForT(userName,orgName, this, 1);
    }

    @Override
    public void onSuccess(String response, Call call, Response inspect, int taskId) {
        super.onSuccess(response, call, inspect, taskId);
        switch (taskId) {
            case 1://获取列表数据
                // The parsed rows are used both by the adapter and by the click listener below, so
                // list positions and row indexes match one to one.
                PracSelfListForTBean fTBean = JSON.parseObject(response, PracSelfListForTBean.class);
                List<PracSelfListForTBean.RowsBean> pracSelfList = fTBean.getRows();
                // A new adapter is built on each successful reply, replacing whatever the list
                // showed before.
                SelfinspectionListAdapter listAdapter = new SelfinspectionListAdapter(this, pracSelfList);
                acSelfInslistLv.setAdapter(listAdapter);
                acSelfInslistLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Bundle bundle = new Bundle();
                        // i is the tapped row's position in pracSelfList; tapping the third row
                        // passes the selfCheckId of the row at index 2 to the detail screen.
                        bundle.putString("selfCheckId", pracSelfList.get(i).getSelfCheckId());
                        startActivity(SelfinspectionActivity.class, bundle);
                    }
                });

                break;

        }
    }

    /**
     * Adapts the row list to the ListView, one item view per row, with no copy of the list taken.
     */
    class SelfinspectionListAdapter extends BaseAdapter {

        private Context context;
        private List<PracSelfListForTBean.RowsBean> lists;

        public SelfinspectionListAdapter(Context context, List<PracSelfListForTBean.RowsBean> list) {
            this.context = context;
            this.lists = list;
        }

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public Object getItem(int i) {
            return lists.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id, since rows have no separate numeric id here.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates and caches the two text views only for a new view; a recycled convertView
            // reuses the holder stored in its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.ac_selfinspection_list_item, null);
                holder.tvYear = (TextView) convertView.findViewById(R.id.ac_selfinspection_list_item_tv_year);
                holder.tvOwnerName = (TextView) convertView.findViewById(R.id.ac_selfinspection_list_item_tv_ownername);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The credit year is joined with a fixed suffix, so the row reads as that year's
            // self-inspection information.
            holder.tvYear.setText(lists.get(i).getCreditYear() + "年自检信息");
            holder.tvOwnerName.setText(lists.get(i).getOwnerName());


            return convertView;
        }

        class ViewHolder {
            private TextView tvYear;
            private TextView tvOwnerName;
        }
    }

}
