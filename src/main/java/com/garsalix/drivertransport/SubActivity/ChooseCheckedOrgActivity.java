/*
 * Reuses the parent activity's screen and query but takes over the response tagged 1. That
 * response is parsed into BussinessListBean rows, and CheckedOrgAdapter shows them in the parent's
 * list view. Every other response tag falls through to the parent's onSuccess unchanged. A tap on
 * a row returns that row and closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.bean.BussinessListBean;
import com.garsalix.drivertransport.R;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择被检查企业：单位对企业检查和深度评估的“被检查企业”打开（请求码 1）。查询和界面与 ChooseSubOrgActivity
 * 相同，点中的企业以 orgId、orgName 回传（结果码 1）。
 */
public class ChooseCheckedOrgActivity extends ChooseSubOrgActivity {

    @Override
    public void onSuccess(String value, Call call, Response response, int postion) {
        // Only the response tagged 1 is handled here, and any other tag goes to the parent's
        // handler unchanged.
        if (postion != 1) {
            super.onSuccess(value, call, response, postion);
            return;
        }
        // getRows may return null; null and an empty list both hide the list and show tvNodata.
        List<BussinessListBean.RowsBean> orgList = JSON.parseObject(value, BussinessListBean.class).getRows();
        if (orgList != null && orgList.size() > 0) {
            acChooseSubOrgRv.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
            // A new layout manager and adapter are set on every such response, replacing any list
            // shown before.
            acChooseSubOrgRv.setLayoutManager(new LinearLayoutManager(this));
            acChooseSubOrgRv.setAdapter(new CheckedOrgAdapter(orgList));
        } else {
            acChooseSubOrgRv.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner rather than static because it inflates with ChooseCheckedOrgActivity.this and calls
     * setResult and finish on the activity.
     */
    class CheckedOrgAdapter extends RecyclerView.Adapter<CheckedOrgAdapter.ViewHolder> {

        private final List<BussinessListBean.RowsBean> lists;

        CheckedOrgAdapter(List<BussinessListBean.RowsBean> lists) {
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(ChooseCheckedOrgActivity.this).inflate(R.layout.item_choose_sub_org_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // row is final so the click listener reads the row bound at this position, not one
            // bound later to a recycled holder.
            final BussinessListBean.RowsBean row = lists.get(position);
            holder.tvOrgName.setText(row.getOrgName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("orgId", row.getOrgId());
                    intent.putExtra("orgName", row.getOrgName());
                    // Result code 1 is not Android's RESULT_OK (-1), so a caller testing for
                    // RESULT_OK would not see this pick.
                    setResult(1, intent);
                    finish();
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvOrgName;

            ViewHolder(View itemView) {
                super(itemView);
                tvOrgName = itemView.findViewById(R.id.tv_org_name);
            }
        }
    }
}
