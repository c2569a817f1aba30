/*
 * Lets the user pick one organization manager from a searchable list and hands the choice back to
 * the calling screen. On start it reads the organization id from the intent and loads every user
 * for it with an empty name filter, and the search button repeats the request with the typed name.
 * Each response replaces the list contents. Tapping a row returns that row's user id and name as
 * the result and closes the screen, and the inner adapter draws a name and phone per row.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrgManagerListActivity extends TwoBaseAty {
    @BindView(R.id.img_section_back)
    ImageView img_section_back;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_sectionsure)
    TextView tv_sectionsure;
    @BindView(R.id.ed_secion1)
    EditText ed_secion1;
    @BindView(R.id.lv_search)
    ListView lv_search;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Rows of the latest response. The position from a tap indexes straight into this list, so it
     * must stay in the same order as the adapter's copy.
     */
    ArrayList<CheckUserBean.RowsBean> serachList = new ArrayList<>();
    private SearchApt searchApt;
    private String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.argmanager_policeactivity;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Requires the starting intent to carry extras with an orgId; without extras this line
        // throws.
        orgId = getIntent().getExtras().getString("orgId");
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String userId = serachList.get(i).getUserId();
                String userName = serachList.get(i).getUserName();
                Intent intent = new Intent();
                intent.putExtra("userName", userName);
                intent.putExtra("userId", userId);
                // The caller receives result code 1 with userName and userId extras, and finish
                // closes the picker right after.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        getManagerList("");
    }

    /**
     * Shows the loading dialog, which the id 1 branch of onSuccess dismisses. Page 1 with size
     * 10000 asks for all matches in one page, and callback id 1 routes the reply to onSuccess.
     */
    private void getManagerList(String name) {
        showLoadingDialog("");
        Login login = new Login();
        login.getSearchUser(orgId, name, "", "", "", "", 1L, 10000L, this, 1);
    }

    @OnClick({R.id.img_section_back, R.id.tv_search, R.id.tv_sectionsure})
    @Override
    public void onClick(View V) {
        switch (V.getId()) {
            case R.id.img_section_back:
                finish();
                break;
            case R.id.tv_search:
                // The text is trimmed so surrounding spaces do not change the filter; an empty box
                // repeats the unfiltered load.
                String name = ed_secion1.getText().toString().trim();
                getManagerList(name);
                break;
            case R.id.tv_sectionsure:
                break;
        }
    }

    @Override
    public void onSuccess(String tag, Call call, Response response, int id) {
        super.onSuccess(tag, call, response, id);
        if (id == 1) {
            dismissLoadingDialog();
            CheckUserBean checkUserBean = JSON.parseObject(tag, CheckUserBean.class);
            List<CheckUserBean.RowsBean> rows = checkUserBean.getRows();
            // Cleared before the empty check so an empty reply also drops the previous results.
            serachList.clear();
            if (rows.size() == 0) {
                // Removing the adapter lets the empty view show in place of stale rows.
                lv_search.setAdapter(null);
                lv_search.setEmptyView(empty_view);
                return;
            }
            serachList.addAll(rows);
            // A fresh adapter per reply means setDatas, which appends, starts from an empty list.
            searchApt = new SearchApt(this);
            searchApt.setDatas(serachList);
            lv_search.setAdapter(searchApt);
        }
    }

    @Override
    public void onFail(int id, String url, String tag, String ex, int where) {
        super.onFail(id, url, tag, ex, where);
        HelpUtil.showTiShiDialog(this, ex);
    }

    public class SearchApt extends BaseAdapter {
        private ArrayList<CheckUserBean.RowsBean> mDatas = new ArrayList<>();
        private Context mContext;

        public SearchApt(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public CheckUserBean.RowsBean getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A new row is inflated and tagged with its holder only when no recycled view is
            // given; otherwise the tagged holder is reused.
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.meetmanager_search_item, viewGroup, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_name.setText(mDatas.get(i).getUserName());
            viewHolder.tv_phone.setText(mDatas.get(i).getUserMobile());
            return convertView;
        }


        /**
         * Appends to the current rows rather than replacing them, then asks the list to redraw.
         */
        public void setDatas(ArrayList datas) {
            mDatas.addAll(datas);
            notifyDataSetChanged();
        }

        class ViewHolder {

            @BindView(R.id.tv_name)
            TextView tv_name;
            @BindView(R.id.tv_phone)
            TextView tv_phone;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }


    }
}
