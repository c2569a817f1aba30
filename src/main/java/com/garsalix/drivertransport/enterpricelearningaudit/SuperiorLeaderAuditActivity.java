/*
 * Lets the user pick a superior leader from the people of one organisation and hands the choice
 * back as this activity's result. initData reads orgId from the intent extras; requestData then
 * loads the list with an empty name filter, and the search button reloads it with the trimmed text
 * from the name box. Both go through getSuperiorLeaderList with request id 1, and the response
 * lands in onSuccess, which parses a PractionerBean and installs a fresh adapter. Tapping a row
 * returns that person's userName and userId with RESULT_OK and closes the screen, unless the row
 * is the logged-in user, in which case a dialog asks for another leader.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SuperiorLeaderAuditActivity extends TwoBaseAty {
    @BindView(R.id.img_section_back)
    ImageView imgSectionBack;
    @BindView(R.id.ac_superior_leader_audit_tv_search)
    TextView acSuperiorLeaderAuditTvSearch;
    @BindView(R.id.ac_superior_leader_audit_rv)
    RecyclerView acSuperiorLeaderAuditRv;
    @BindView(R.id.ac_superior_leader_audit_et_leader_name)
    EditText acSuperiorLeaderAuditEtLeaderName;

    /**
     * Organisation whose people are listed; null until initData runs, so requestData relies on
     * initData having run first.
     */
    private String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.ac_superior_leader_audit;
    }

    @Override
    public void requestData() {
        getSuperiorLeaderList("");
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras() returns null when the starting intent has no extras, so callers must put
        // "orgId".
        orgId = getIntent().getExtras().getString("orgId");
    }

    /**
     * The binding class attaches both ids to this method; the switch picks the action by the
     * clicked view's id.
     */
    @OnClick({R.id.img_section_back, R.id.ac_superior_leader_audit_tv_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_section_back:
                finish();
                break;
            case R.id.ac_superior_leader_audit_tv_search:
                // An empty box sends "" and so behaves like the initial load from requestData.
                getSuperiorLeaderList(acSuperiorLeaderAuditEtLeaderName.getText().toString().trim());
                break;
        }
    }

    private void getSuperiorLeaderList(String userName) {
        // Passes this activity as the callback and 1 as the request id that onSuccess checks; the
        // other arguments are fixed values passed as they stand.
        new Login().getOwnerAndvehiclelist(orgId, null, "", userName, (long) 1, "123", "", null, (long) 1, (long) 10000, SuperiorLeaderAuditActivity.this, 1);
    }

    @Override
    public void onSuccess(String res, Call call, Response response, int requestId) {
        // super runs first for every response; only request id 1 fills the list.
        super.onSuccess(res, call, response, requestId);
        if (requestId == 1) {
            // Each response replaces both the layout manager and the adapter, so a search shows
            // only the new result set rather than appending to the old one.
            PractionerBean practionerBean = JSON.parseObject(res, PractionerBean.class);
            List<PractionerBean.RowsBean> lists = practionerBean.getRows();
            LinearLayoutManager layoutManager = new LinearLayoutManager(SuperiorLeaderAuditActivity.this);
            acSuperiorLeaderAuditRv.setLayoutManager(layoutManager);
            SuperiorLeaderAuditAdapter adapter = new SuperiorLeaderAuditAdapter(this, lists);
            acSuperiorLeaderAuditRv.setAdapter(adapter);
        }
    }

    /**
     * Non-static inner class so row clicks can call setResult and finish on the enclosing
     * activity.
     */
    class SuperiorLeaderAuditAdapter extends RecyclerView.Adapter<SuperiorLeaderAuditAdapter.ViewHolder> {
        private Context context;
        private List<PractionerBean.RowsBean> lists;

        public SuperiorLeaderAuditAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }


        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            PractionerBean.RowsBean rowsBean = lists.get(position);
            holder.name.setText(rowsBean.getUserName());
            holder.phone.setText(rowsBean.getUserMobile());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // equals is called on the row's id, so a row with a null user id would throw
                    // here rather than fall through to the else branch.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    if (rowsBean.getUserId().equals(userId)) {
                        // Picking yourself keeps the screen open; the dialog's only button just
                        // dismisses it.
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                        builder.setMessage("请选择其他领导");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("继续学习", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else {
                        // The intent carries the chosen name and id as the activity's result, and
                        // finish delivers it to whoever started this screen for a result.
                        Intent intent = new Intent();
                        intent.putExtra("userName", rowsBean.getUserName());
                        intent.putExtra("userId", rowsBean.getUserId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so the RecyclerView adds the row itself while the parent's
            // layout params still size it.
            View view = LayoutInflater.from(context).inflate(R.layout.item_superior_leader_audit, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Holds the two text views looked up once per inflated row, so binding does no repeated
         * findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView name, phone;

            public ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                phone = itemView.findViewById(R.id.phone);
            }
        }
    }
}
