/*
 * Lets the user search the organisation's users, tick one row as the next approver and submit that
 * choice. initData reads orgId, snShenhe, checkUserId and signshenPicUrl from the launching intent
 * and installs a row-click listener. requestData and the search button both call getSearchUser
 * with request code 1, and onSuccess rebuilds the list and a fresh adapter from the parsed
 * CheckUserBean. The confirm button sends the chosen id with request code 2; on success the
 * activity posts a MessageEvent on EventBus and finishes. nextCheckUserId carries the selection
 * from the tap to the submit.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.garsalix.drivertransport.utils.MessageEvent;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/** 选择上一级领导 */
public class SuperiorLeaderActivity extends TwoBaseAty {
    /** 搜索 */
    @BindView(R.id.tv_search)
    TextView      tv_search;
    /** 搜索内容 */
    @BindView(R.id.ed_secion1)
    EditText      ed_secion1;
    /** 列表 */
    @BindView(R.id.lv_search)
    ListView      lv_search;
    /** 确认提交 */
    @BindView(R.id.tv_sectionsure)
    TextView      tv_sectionsure;
    /**
     * Read from the intent extras in initData and passed unchanged as the first argument of the
     * submit request.
     */
    private long  snShenhe;
    /**
     * Organisation id from the intent, passed as the first argument of every user search.
     */
    private String orgId;
    /**
     * Current user's id from the intent. onClick calls equals on it during submit, so the
     * launching intent must supply it.
     */
    private String checkUserId;
    /**
     * Set only by tapping a row and cleared by each search result. Null means no leader is chosen,
     * and onClick then refuses to submit.
     */
    private String nextCheckUserId;
    /**
     * Picture URL from the intent, forwarded as the second argument of the submit request.
     */
    private String signshenPicUrl;
    /**
     * Rows of the latest search result. The adapter copies these references into its own list, so
     * flipping a row's checked flag here changes what the adapter draws after
     * notifyDataSetChanged.
     */
    ArrayList<CheckUserBean.RowsBean> serachList = new ArrayList<>();
    /** 列表空布局 */
    @BindView(R.id.empty_view)
    View                              empty_view;
    @BindView(R.id.img_section_back)
    ImageView img_section_back;
    /**
     * Replaced by a new adapter on each non-empty search result and null until the first one
     * arrives.
     */
    private SearchApt               searchApt;
    /**
     * Spinner shown during submit; onSuccess or onFail dismisses it for request code 2.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.aty_superior_leader;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The launcher must supply these extras; getLong gives 0 when snShenhe is missing.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        snShenhe = extras.getLong("snShenhe");
        checkUserId = extras.getString("checkUserId");
        signshenPicUrl = extras.getString("signshenPicUrl");

        // Keeps at most one row ticked. Tapping an unticked row ticks it and makes its user the
        // choice, and tapping the ticked row again clears both. Example: tapping row 2 and then
        // row 2 leaves nothing chosen, while tapping row 2 and then row 5 moves the tick to row 5.
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position of the ticked row, or -1 for none. It lives in this listener and is reset
            // once a new search result has cleared the chosen user.
            long checked = -1;
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A search result nulls nextCheckUserId, so the remembered position is dropped
                // here; otherwise a position from the old list would be compared against the new
                // one.
                if (nextCheckUserId == null) {
                    checked = -1;
                }
                // Every flag is cleared first, so whichever branch runs, at most one row ends up
                // ticked.
                for (CheckUserBean.RowsBean rowsBean:
                        serachList) {
                    rowsBean.setChecked(false);
                }
                if (checked == -1) {
                    serachList.get(position).setChecked(true);
                    nextCheckUserId = serachList.get(position).getUserId();
                    checked = position;
                } else if (checked == position) {
                    for (CheckUserBean.RowsBean rowsBean :
                            serachList) {
                        rowsBean.setChecked(false);
                    }
                    nextCheckUserId = null;
                    checked = -1;
                } else if (checked != position) {
                    for (CheckUserBean.RowsBean rowsBean :
                            serachList) {
                        rowsBean.setChecked(false);
                    }
                    nextCheckUserId = serachList.get(position).getUserId();
                    serachList.get(position).setChecked(true);
                    checked = position;
                }
                // Redraws the rows so getView reads the new checked flags.
                searchApt.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adapter over its own list of rows. getView reuses row views through the ViewHolder stored as
     * their tag and shows name, mobile, department and the checked flag.
     */
    public class SearchApt extends BaseAdapter {
        private ArrayList<CheckUserBean.RowsBean> mDatas;
        private Context                           mContext;

        /** 文本搜索Adapter */
        public SearchApt(Context mContext) {
            mDatas = new ArrayList<>();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflating only when no recycled view is given, then caching the holder in the tag,
            // avoids repeating the view lookups while scrolling.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_checkuser, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both branches are needed because a recycled row still shows the checkbox state of
            // the row it displayed before.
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
         * Appends rather than replaces. onSuccess creates a fresh adapter for each result, so the
         * list starts empty each time.
         */
        public void setDatas(ArrayList pids) {
            mDatas.addAll(pids);
            notifyDataSetChanged();
        }

        class ViewHolder {
            @BindView(R.id.tv_name)
            TextView tv_name;
            @BindView(R.id.tv_phone)
            TextView tv_phone;
            @BindView(R.id.tv_name3)
            TextView tv_name3;
            @BindView(R.id.checkbox)
            CheckBox mCbCheckbox;

            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }
    }

    /**
     * ButterKnife routes clicks on the back, search and confirm views to this method.
     */
    @OnClick({ R.id.img_section_back, R.id.tv_search, R.id.tv_sectionsure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_section_back:
                finish();
                break;
            case R.id.tv_search:
                // The trimmed query can be empty. The last argument, 1, is the request code that
                // onSuccess treats as a search result.
                String section1 = ed_secion1.getText().toString().trim();
                Login login1 = new Login();
                login1.getSearchUser(orgId, section1, "123", "", "", "", 1, 10000,
                        SuperiorLeaderActivity.this, 1);
                break;
            case R.id.tv_sectionsure:
                // Submitting needs a ticked row and a choice other than the current user. Each
                // failed check shows a prompt and returns before any request is made.
                if (TextUtils.isEmpty(nextCheckUserId)) {
                    HelpUtil.showTiShiDialog(this, "请选择上级领导");
                    return;
                }
                if (checkUserId.equals(nextCheckUserId)) {
                    HelpUtil.showTiShiDialog(this, "您不能选择您自己");
                    return;
                }
                // The non-cancelable spinner blocks further taps until onSuccess or onFail
                // dismisses it for request code 2.
                mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("提交...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                Login login2 = new Login();
                login2.getUserfindByLoopholeExamine(snShenhe,signshenPicUrl, 1, checkUserId,
                        nextCheckUserId, "", this, 2);
        }
    }
    @Override
    public void onFail(int e, String eMessage, String result, String s, int what) {
        super.onFail(e, eMessage, result, s, what);
        if (what == 2) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, s);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 1) {
            // Each search result replaces the previous rows and clears the chosen user, so an id
            // from rows that are no longer shown cannot be submitted.
            CheckUserBean checkUserBean = JSON.parseObject(result, CheckUserBean.class);
            List<CheckUserBean.RowsBean> rows = checkUserBean.getRows();
            serachList.clear();
            nextCheckUserId = null;
            // With no rows the adapter is detached and the empty layout is shown; searchApt keeps
            // its old value but is no longer attached to the list.
            if (rows.size()==0){
                lv_search.setAdapter(null);
                lv_search.setEmptyView(empty_view);
                return ;
            }
            serachList.addAll(rows);
            searchApt = new SearchApt(SuperiorLeaderActivity.this);
            searchApt.setDatas(serachList);
            lv_search.setAdapter(searchApt);
        } else if (what == 2) {
            mProgressDialog.dismiss();
            // Posts the Activityfinishsn event to any EventBus subscriber before this screen
            // closes.
            EventBus.getDefault().post(new MessageEvent("Activityfinishsn"));
            finish();
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void requestData() {
        Login login = new Login();
        login.getSearchUser(orgId, "", "123", "", "", "", 1, 10000, this, 1);
    }


}
