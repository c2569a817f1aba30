/*
 * Lets the user pick one user from an organization's user list and submit that choice. On start,
 * requestData fetches the list as request 1, and onSuccess rebuilds the adapter over serachList;
 * the search button repeats the fetch filtered by the typed name. A row tap toggles a single
 * selection held in userId, and the confirm button sends data and userId as request 2, whose
 * success returns result code 1 and closes the screen. The callbacks tell the two requests apart
 * only by that id.
 */
package com.garsalix.drivertransport.log.book;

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
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CheckUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DriverUserActivity extends TwoBaseAty {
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
     * Taken from the launching intent's extras and sent unchanged with the add request;
     * Bundle.getLong yields 0 when the key is absent.
     */
    private long data;
    private String orgId;
    /**
     * User id of the checked row, or null when nothing is checked; the confirm button acts only
     * when it is non-empty.
     */
    private String userId;
    ArrayList<CheckUserBean.RowsBean> serachList = new ArrayList<>();
    private SearchApt searchApt;
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.aty_selectthesearchuser;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = this.getIntent().getExtras();
        orgId = bundle.getString("orgId");
        data = bundle.getLong("data");

        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position of the checked row, or -1 for none; it lives in the listener, so it is
            // resynced through userId, which each reload sets to null.
            long currentNum = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
                // A new result list resets userId but not currentNum, so this check makes the next
                // tap count as a first tap; without it, tapping the row at the old position would
                // only clear the selection.
                if (userId == null) {
                    currentNum = -1;
                }
                // 设为false  在根据情况点击打钩
                for (CheckUserBean.RowsBean bean : serachList) {
                    bean.setChecked(false);
                }
                //第一次点击
                if (currentNum == -1) {
                    // Example: tapping row 3 stores 3 and that row's user id; tapping row 3 again
                    // clears both, while tapping row 5 instead moves the check and the id to row
                    // 5.
                    currentNum = position;
                    serachList.get(position).setChecked(true);
                    userId = serachList.get(position).getUserId();
                } else if (currentNum == position) { // 第二次同位置点击，取消打钩
                    for (CheckUserBean.RowsBean bean : serachList) {
                        bean.setChecked(false);
                    }
                    userId = null;
                    currentNum = -1;
                } else if (currentNum != position) {// 第三次 不同位置点击 滞空后打钩
                    for (CheckUserBean.RowsBean bean : serachList) {
                        bean.setChecked(false);
                    }
                    serachList.get(position).setChecked(true);
                    userId = serachList.get(position).getUserId();
                    currentNum = position;
                }
                searchApt.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.img_section_back, R.id.tv_search, R.id.tv_sectionsure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                String name = ed_secion1.getText().toString().trim();
                // Refetches with the trimmed text as the name filter and otherwise the same
                // arguments as requestData; the result again arrives as request 1.
                new Login().getSearchUser(orgId, name, "", "1", "", "", 1, 10000, this, 1);
                break;
            case R.id.img_section_back:
                finish();
                break;
            case R.id.tv_sectionsure:
                if (!TextUtils.isEmpty(userId)) {
                    mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("添加中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    // The dialog cannot be dismissed by the user, which blocks a second submit.
                    // A success or a failure of request 2, of any kind, closes it.
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    // Sends the launching data value with the selected user id; the outcome
                    // returns through the callbacks as request 2.
                    new Login().getSearchUserAdd(data, userId, "", this, 2);
                }
                break;
        }
    }

    @Override
    public void requestData() {
        // Initial load with an empty name, the same call the search button makes with typed text.
        new Login().getSearchUser(orgId, "", "", "1", "", "", 1, 10000, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestID) {
        if (1 == requestID) {
            CheckUserBean checkUserBean = JSON.parseObject(result, CheckUserBean.class);
            List<CheckUserBean.RowsBean> rows = checkUserBean.getRows();
            // Every list result replaces the rows and drops the selection, so confirm does nothing
            // until a row of the new list is tapped.
            serachList.clear();
            userId = null;
            // An empty result still installs a fresh empty adapter, which removes the old rows,
            // and shows empty_view in their place.
            if (rows.size() == 0) {
                searchApt = new SearchApt(DriverUserActivity.this);
                lv_search.setAdapter(searchApt);
                lv_search.setEmptyView(empty_view);
                return;
            } else {
                serachList.addAll(rows);
                // A new adapter is built for each result because setDatas appends; reusing one
                // would list these rows after the previous ones.
                searchApt = new SearchApt(DriverUserActivity.this);
                searchApt.setDatas(serachList);
                lv_search.setAdapter(searchApt);
            }
        } else if (2 == requestID) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String code = String.valueOf(checkBean.getData());
            Intent intent = new Intent();
            // Result code 1 is set only on a successful add; the dialog is dismissed before the
            // screen finishes.
            setResult(1, intent);
            mProgressDialog.dismiss();
            DriverUserActivity.this.finish();
        }

        // The base handler runs after the request-specific work, for request 2 after finish() has
        // been called.
        super.onSuccess(result, call, response, requestID);
    }

    @Override
    public void onFail(int errorType, String errorRequestId, String msg, String response, int requestID) {
        super.onFail(errorType, errorRequestId, msg, response, requestID);
        // Any failure of the add request closes the dialog.
        if (requestID == 2) {
            mProgressDialog.dismiss();
        }
        // Shows the response text for a failure of either request.
        HelpUtil.showTiShiDialog(this, response);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestID) {
        // Unlike onFail, no message is shown here; only the add request's dialog is closed.
        super.onFailure(call, errorMsg, requestID);
        if (requestID == 2) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestID) {
        super.onError(result, call, response, requestID);
        if (requestID == 2) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Adapter over the user rows, created anew for each list result; each row shows name, phone,
     * the getQcNo value and a checkbox.
     */
    public class SearchApt extends BaseAdapter {

        /**
         * Holds its own list, filled by setDatas, so clearing serachList does not empty an adapter
         * already set on the list.
         */
        private ArrayList<CheckUserBean.RowsBean> mDatas = new ArrayList<>();
        private Context mContext;

        public SearchApt(Context context) {
            mContext = context;
        }

        public void setDatas(ArrayList<CheckUserBean.RowsBean> datas) {
            this.mDatas.addAll(datas);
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_user, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The checkbox is set in both cases because a recycled row keeps the checked state of
            // the row it showed before.
            if (mDatas.get(position).isChecked()) {
                holder.mCbCheckbox.setChecked(true);
            } else {
                holder.mCbCheckbox.setChecked(false);
            }
            holder.tv_name.setText(mDatas.get(position).getUserName());
            holder.tv_phone.setText(mDatas.get(position).getUserMobile());
            holder.tv_name3.setText(mDatas.get(position).getQcNo());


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

            ViewHolder(View rootView) {
                // ButterKnife finds the generated binding for this holder and fills the four
                // annotated fields from rootView.
                ButterKnife.bind(this, rootView);
            }
        }
    }
}
