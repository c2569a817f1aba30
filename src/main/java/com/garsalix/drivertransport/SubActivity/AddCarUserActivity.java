/*
 * Lets the user search the people of one organisation and pick at most one of them, then returns
 * that person's name and id to the caller. initData reads orgId and data from the intent extras
 * and installs a toggle-style click listener on the list. requestData and the search button both
 * send the same user query with request type 1, and onSuccess rebuilds the adapter from the reply
 * and drops the current choice. The confirm button sends request type 2 only when data is
 * non-zero, then finishes with result code 1. The listener and the adapter share the same RowsBean
 * objects, so checked flags set through serachList show up in the rows.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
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

/*添加车辆调度时候的选择人员 */
public class AddCarUserActivity extends TwoBaseAty {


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
     * Rows of the latest search. The click listener indexes this list by list position, and
     * onSuccess clears and refills it.
     */
    ArrayList<CheckUserBean.RowsBean> serachList = new ArrayList<>();
    private String orgId;
    private ProgressDialog mProgressDialog;
    /**
     * userId, userName and deptName hold the current selection, and a null userId means nothing is
     * chosen.
     */
    private String userId;
    private String userName;
    private String deptName;
    private SearchApt searchApt;
    /**
     * When this is non-zero, confirming also sends it with the chosen user as request type 2. A
     * missing "data" extra reads as 0, so that request is skipped.
     */
    private long data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car_user;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The launching intent must carry extras, because the bundle is read without a null check.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        data = bundle.getLong("data");
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position of the selected row, or -1 when none. It is kept in the listener so it
            // survives between clicks, and it makes the list single-select with toggle-off. A new
            // search clears userId, so a null userId also counts as none selected.
            long currentNum = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row is unchecked first, so at most one row is checked after any click.
                for (CheckUserBean.RowsBean rowsBean : serachList) {
                    rowsBean.setChecked(false);
                }

                // Example: the first click on row 2 finds currentNum at -1, so row 2 is checked,
                // its user is stored and currentNum becomes 2.
                if (currentNum == -1 || userId == null) {
                    serachList.get(position).setChecked(true);
                    userId = serachList.get(position).getUserId();
                    userName = serachList.get(position).getUserName();
                    deptName = serachList.get(position).getDeptName();
                    currentNum = position;
                } else {
                    // Clicking row 2 again clears the selection and resets currentNum to -1.
                    // Clicking row 5 instead moves the check and the stored user to row 5.
                    if (currentNum == position) {
                        for (CheckUserBean.RowsBean rowsBean : serachList) {
                            rowsBean.setChecked(false);
                        }
                        userName = null;
                        userId = null;
                        deptName = null;
                        currentNum = -1;
                    } else if (currentNum != position) {
                        for (CheckUserBean.RowsBean rowsBean : serachList) {
                            rowsBean.setChecked(false);
                        }
                        userId = serachList.get(position).getUserId();
                        userName = serachList.get(position).getUserName();
                        deptName = serachList.get(position).getDeptName();

                        serachList.get(position).setChecked(true);
                        currentNum = position;
                    }
                }
                // The adapter holds the same bean objects, so this redraw shows the new checked
                // flags.
                searchApt.notifyDataSetChanged();
            }

        });
    }


    @OnClick({R.id.img_section_back, R.id.tv_search, R.id.tv_sectionsure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_section_back:
                finish();
                break;
            case R.id.tv_search:
                // The text is trimmed. An empty field searches with an empty name, which is the
                // same query requestData sends.
                String searchName = ed_secion1.getText().toString().trim();
                // The call passes this activity and request type 1, which onSuccess matches in
                // order to rebuild the list.
                new Login().getSearchUser(orgId, searchName, "", "", "", "",
                        1L, 10000L, this, 1);
                break;
            case R.id.tv_sectionsure:
                // Confirm does nothing until a user is chosen, because TextUtils.isEmpty treats
                // both null and "" as no selection.
                if (!TextUtils.isEmpty(userId)) {
                    //请求重新修改接口
                    if (data != 0) {
                        // The activity finishes right after this call, without waiting for the
                        // type-2 reply.
                        new Login().getSearchUserAdd(data, userId, deptName, this, 2);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("userName", userName);
                    intent.putExtra("userId", userId);
                    // Result code 1 carries userName and userId back, while deptName is not
                    // returned.
                    setResult(1, intent);
                    finish();
                }
                break;
        }
    }


    @Override
    public void onFail(int tag, String msg, String data, String httpUrl, int requestype) {
        super.onFail(tag, msg, data, httpUrl, requestype);
        // For a type-2 failure with tag 3040, the progress dialog is dismissed if it exists. Every
        // failure then passes httpUrl to showTiShiDialog.
        if (requestype == 2) {
            if (tag == 3040 && mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
        HelpUtil.showTiShiDialog(this, httpUrl);
    }


    @Override
    public void onSuccess(String data, Call call, Response response, int requestype) {
        if (requestype == 1) {
            CheckUserBean checkUserBean = JSON.parseObject(data, CheckUserBean.class);
            List<CheckUserBean.RowsBean> rows = checkUserBean.getRows();
            // The list and the choice are both cleared first, so each search drops the previous
            // selection, even when the same user comes back.
            serachList.clear();
            userId = null;
            userName = null;
            deptName = null;
            // With no rows, a fresh empty adapter replaces the old one so that stale rows
            // disappear, and the empty view is shown.
            if (rows.size() == 0) {
                searchApt = new SearchApt(this);
                lv_search.setAdapter(searchApt);
                lv_search.setEmptyView(empty_view);
                return;
            }
            serachList.addAll(rows);
            // A new adapter is built for each search because setDatas appends. It copies the
            // references into its own list, so the beans stay shared with serachList.
            searchApt = new SearchApt(this);
            searchApt.setDatas(serachList);
            lv_search.setAdapter(searchApt);
        }

        // The parent handler runs for every request type, after the type-1 handling.
        super.onSuccess(data, call, response, requestype);
    }


    @Override
    public void requestData() {
        new Login().getSearchUser(orgId, "", "", "", "", "",
                1L, 10000L, this, 1);
    }


    /**
     * Draws each user row with its name, mobile number and department, and sets the checkbox from
     * the bean's isChecked flag.
     */
    public class SearchApt extends BaseAdapter {
        private ArrayList<CheckUserBean.RowsBean> mDatas;
        private Context mContext;

        public SearchApt(Context mContext) {
            this.mContext = mContext;
            this.mDatas = new ArrayList<>();
        }

        /**
         * Appends to the current rows instead of replacing them, then asks the list to redraw.
         */
        public void setDatas(ArrayList mDatas) {
            this.mDatas.addAll(mDatas);
            notifyDataSetChanged();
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
            // The id equals the position, which is what onItemClick receives.
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A view is inflated and given a holder only when convertView is
            // null; otherwise the holder stored in its tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add_car_user, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The checkbox is set on every bind, in both directions, because a recycled view still
            // shows the previous row's state.
            if (mDatas.get(position).isChecked()) {
                holder.mCbCheckbox.setChecked(true);
            } else {
                holder.mCbCheckbox.setChecked(false);
            }
            holder.tv_name.setText(mDatas.get(position).getUserName());
            holder.tv_phone.setText(mDatas.get(position).getUserMobile());
            holder.tv_name3.setText(mDatas.get(position).getDeptName());

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_name)
            TextView tv_name;
            @BindView(R.id.tv_phone)
            TextView tv_phone;
            @BindView(R.id.tv_name3)
            TextView tv_name3;
            @BindView(R.id.cb_checkbox)
            CheckBox mCbCheckbox;

            /**
             * The fields are filled by ButterKnife.bind through the holder's binding class.
             */
            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }
    }


}
