/*
 * Searches the users of one organization and lets the operator pick one to submit. initData reads
 * "orgId" and "data" from the intent and installs a single-select row click handler. requestData
 * loads users with an empty keyword, and the search button repeats the request with the typed
 * text. Both loads return to onSuccess with types 1, which refills serachList, clears the current
 * pick and rebuilds SearchApt. The confirm button submits the picked userId and deptName with data
 * as types 2; success returns result code 1 and finishes. The view fields are filled by
 * CheckUserActivity_ViewBinding.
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
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CheckUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CheckUserActivity extends TwoBaseAty {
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
    private SearchApt searchApt;
    private String orgId;
    /**
     * Long read from the intent and sent unchanged as the first argument of the submit call.
     */
    private long data;
    /**
     * With deptName, holds the current pick. Null means no row is selected, and the confirm button
     * does nothing while it is empty.
     */
    private String userId;
    private ProgressDialog mProgressDialog;
    /**
     * Rows shown in the list, indexed by click position. setDatas copies the references, so
     * setChecked on these beans shows up in the adapter.
     */
    ArrayList<CheckUserBean.RowsBean> serachList = new ArrayList<>();
    private String deptName;

    @Override
    public void initData() {
        //透明着色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        data = extras.getLong("data");

        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position of the selected row, or -1 for none. It belongs to this listener and is not
            // reset by a new search, which is why the check below also tests userId. Example:
            // after a reload, currentNum may still be 3 while userId is null, so tapping row 3
            // selects it instead of toggling it off.
            long currentNum = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row is unchecked first, so at most one row is checked after any tap.
                for (CheckUserBean.RowsBean bean : serachList) {
                    bean.setChecked(false);
                }
                if (currentNum == -1 || userId == null) {//初始默认-1
                    serachList.get(position).setChecked(true);
                    userId = serachList.get(position).getUserId();
                    deptName = serachList.get(position).getDeptName();
                    currentNum = position;
                } else {
                    // Tapping the selected row again deselects it: select row 2, tap row 2, and
                    // userId, deptName and currentNum go back to null, null and -1.
                    if (currentNum == position) {//选中相同item
                        for (CheckUserBean.RowsBean bean : serachList) {
                            bean.setChecked(false);
                        }
                        userId = null;
                        deptName = null;
                        currentNum = -1;
                    } else if (currentNum != position) {//选中不同item
                        for (CheckUserBean.RowsBean bean : serachList) {
                            bean.setChecked(false);
                        }
                        serachList.get(position).setChecked(true);
                        userId = serachList.get(position).getUserId();
                        deptName = serachList.get(position).getDeptName();
                        currentNum = position;
                    }
                }
                // Redraws the rows so their checkboxes follow the new flags.
                searchApt.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.img_section_back, R.id.tv_sectionsure, R.id.tv_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_section_back:
                finish();
                break;
            case R.id.tv_search:
                String search = ed_secion1.getText().toString().trim();
                // Same request as requestData except for the trimmed keyword; tag 1 makes
                // onSuccess treat it as a list reload.
                new Login().getSearchUser(orgId, search,"123", "", "", "", 1L, 10000L, this, 1);
                break;
            case R.id.tv_sectionsure:
                // No row picked means nothing is sent.
                if (!TextUtils.isEmpty(userId)) {
                    // The dialog cannot be cancelled; it is dismissed in onSuccess or in any of
                    // the three failure callbacks for tag 2.
                    mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().getSearchUserAdd(data,userId,deptName, this, 2);
                }
                break;
        }
    }

    @Override
    public void onFail(int tag, String error_code, String error_type, String message, int types) {
        super.onFail(tag, error_code, error_type, message, types);
        // The dialog is dismissed for any failed submit (types 2). The message is shown for every
        // failure.
        if (types == 2) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, message);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int types) {
        super.onFailure(call, errorMsg, types);
        if (types == 2) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int types) {
        super.onError(result, call, response, types);
        if (types == 2) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int types) {
        if (types == 1) {
            CheckUserBean checkUserBean = JSON.parseObject(json, CheckUserBean.class);
            List<CheckUserBean.RowsBean> rows = checkUserBean.getRows();
            // Clearing the pick here means a row from the previous list can never be submitted
            // after a reload.
            serachList.clear();
            userId = null;
            deptName = null;
            // On an empty result, a fresh empty adapter replaces the old rows and the empty view
            // takes their place.
            if (rows.size() == 0) {
                searchApt = new SearchApt(this);
                lv_search.setAdapter(searchApt);
                lv_search.setEmptyView(empty_view);
                return;
            }
            serachList.addAll(rows);
            // A new adapter is built on each reload because setDatas appends, and reusing the old
            // adapter would duplicate rows.
            searchApt = new SearchApt(this);
            searchApt.setDatas(serachList);
            lv_search.setAdapter(searchApt);
        }else if (types==2){
            JSON.parseObject(json, CheckBean.class).getData();
            // Result code 1 with an empty intent signals a successful submit to the caller.
            setResult(1,new Intent());
            mProgressDialog.dismiss();
            finish();
        }
        // super runs after the tag-specific handling, for both tags.
        super.onSuccess(json, call, response, types);
    }


    @Override
    public void requestData() {
        new Login().getSearchUser(orgId, "","123", "", "", "", 1L, 10000L, this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chekuser;
    }

    /**
     * Inner adapter over its own list of the same bean objects; getItemId returns the position
     * itself.
     */
    public class SearchApt extends BaseAdapter {
        private Context mContext;
        private ArrayList<CheckUserBean.RowsBean> mDatas = new ArrayList<CheckUserBean.RowsBean>();


        public SearchApt(Context context) {
            this.mContext = context;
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
            // A holder is created only for a newly inflated row; recycled rows reuse it through
            // the view tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_user, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Set on every bind, because a recycled row would otherwise keep the previous row's
            // check state.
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

        /**
         * Appends and does not replace, so calling it on an adapter that already has rows would
         * double them.
         */
        public void setDatas(ArrayList seachList) {
            mDatas.addAll(seachList);
            notifyDataSetChanged();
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

            ViewHolder(View view) {
                // Fills the four fields through
                // CheckUserActivity$SearchApt$ViewHolder_ViewBinding.
                ButterKnife.bind(this, view);
            }
        }
    }
}
