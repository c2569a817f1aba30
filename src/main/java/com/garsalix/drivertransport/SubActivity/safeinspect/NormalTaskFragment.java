/*
 * Shows the regular inspection tasks as a vertical list whose rows each hold a nested list with a
 * detail link on every inner row. initData passes a two-string list to NormalTaskAdapter. Each
 * outer bind passes that same list to a new ItemNormalTaskAdapter, so two outer rows each show two
 * inner rows. Tapping an inner row's tv_detail view hands SubNormalTaskActivity and an empty
 * Bundle to startActivity. Only the list's size is used, never its strings.
 */
package com.garsalix.drivertransport.SubActivity.safeinspect;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;

import java.util.ArrayList;
import java.util.List;

/**
 * 常规任务
 */

public class NormalTaskFragment extends TwoBaseFgt {


    /**
     * Filled by NormalTaskFragment_ViewBinding from ac_normal_task_rv; initData needs it bound
     * first, or setLayoutManager throws NullPointerException.
     */
    @BindView(R.id.ac_normal_task_rv)
    RecyclerView acNormalTaskRv;

    @Override
    public void requestData() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void initData() {
        // Two entries give two outer rows and, since the nested adapters share this list, two
        // inner rows under each.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("1");
        LinearLayoutManager llyrm = new LinearLayoutManager(getContext());
        acNormalTaskRv.setLayoutManager(llyrm);
        NormalTaskAdapter adapter = new NormalTaskAdapter(getContext(), list);
        acNormalTaskRv.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // False leaves the touch event unconsumed.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content;
    }

    /**
     * Outer adapter: one item_normal_task row per list entry, each with its own nested
     * RecyclerView.
     */
    class NormalTaskAdapter extends RecyclerView.Adapter<NormalTaskAdapter.ViewHolder> {

        private Context context;
        private List<String> lists;

        public NormalTaskAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_normal_task, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            //item里的recyclerview具体实现
            LinearLayoutManager llyrm = new LinearLayoutManager(context);
            // Each bind, including a recycled holder's rebind, installs a fresh layout manager and
            // inner adapter; position is not read, so every row gets identical nested rows.
            holder.itemRv.setLayoutManager(llyrm);
            ItemNormalTaskAdapter adapter = new ItemNormalTaskAdapter(context, lists);
            holder.itemRv.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RecyclerView itemRv;

            public ViewHolder(View v) {
                super(v);
                TextView itemTbTaskM = v.findViewById(R.id.item_tb_task_m);
                ImageView imgArrow = v.findViewById(R.id.img_arrow);
                // Kept for onBindViewHolder, so item_normal_task must contain an item_rv
                // RecyclerView.
                itemRv = v.findViewById(R.id.item_rv);
            }
        }
    }
    /**
     * Inner adapter: item_item_normal_task rows, one per entry of the shared list, each with a
     * tappable detail view.
     */
    class ItemNormalTaskAdapter extends RecyclerView.Adapter<ItemNormalTaskAdapter.ViewHolder> {

        private Context context;
        private List<String> lists;

        public ItemNormalTaskAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ItemNormalTaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_item_normal_task, parent, false);
            ItemNormalTaskAdapter.ViewHolder viewHolder = new ItemNormalTaskAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ItemNormalTaskAdapter.ViewHolder holder, int position) {
            // A new listener is set on every bind, replacing the one from the holder's previous
            // binding.
            holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Bundle is empty, so the started screen receives no task data.
                    Bundle bundle = new Bundle();
                    // Callable unqualified because ItemNormalTaskAdapter is a non-static inner
                    // class holding a reference to the enclosing fragment.
                    startActivity(SubNormalTaskActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvDetail;

            public ViewHolder(View v) {
                super(v);
                TextView itemNormalTaskM = v.findViewById(R.id.item_normal_task_m);
                TextView itemNormalTaskTimeM = v.findViewById(R.id.item_normal_task_time_m);
                // tvDetail is the only view the bind step touches, so item_item_normal_task must
                // contain tv_detail.
                tvDetail = v.findViewById(R.id.tv_detail);
            }
        }
    }
}
