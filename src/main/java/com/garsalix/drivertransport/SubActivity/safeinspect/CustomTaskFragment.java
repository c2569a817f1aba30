/*
 * Shows the custom inspection tasks as a vertical list in which every row holds its own nested
 * vertical list. initData builds a list of two strings and hands it to CustomTaskAdapter. Each
 * time CustomTaskAdapter binds a row, it hands that same list object to a new
 * CheckUserTaskAdapter, so two outer rows each show two inner rows. No bind method reads the
 * strings, so only the list's size shapes the screen.
 */
package com.garsalix.drivertransport.SubActivity.safeinspect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义任务
 */

public class CustomTaskFragment extends TwoBaseFgt {


    /**
     * Filled by CustomTaskFragment_ViewBinding from the ac_normal_task_rv view and set back to
     * null when the binding is unbound.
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
        // Two entries give two outer rows, and because each nested list gets this same list, two
        // inner rows per outer row, four in all.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("1");
        // Without a layout manager a RecyclerView lays out no children; the default
        // LinearLayoutManager stacks rows vertically.
        LinearLayoutManager llyrm = new LinearLayoutManager(getContext());
        // initData dereferences acNormalTaskRv, so it must run only after the view binding has
        // filled the field, or this call throws NullPointerException.
        acNormalTaskRv.setLayoutManager(llyrm);
        CustomTaskAdapter adapter = new CustomTaskAdapter(getContext(), list);
        acNormalTaskRv.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content;
    }

    /**
     * Outer adapter: one row per list entry, each row carrying a nested RecyclerView that
     * onBindViewHolder fills.
     */
    class CustomTaskAdapter extends RecyclerView.Adapter<CustomTaskAdapter.ViewHolder> {

        private Context context;
        private List<String> lists;

        public CustomTaskAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
            // parent still supplies the layout params.
            View view = LayoutInflater.from(context).inflate(2131493516, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            //item里的recyclerview具体实现
            LinearLayoutManager llyrm = new LinearLayoutManager(context);
            // Every bind, including the rebind of a recycled holder, replaces the nested list's
            // layout manager and adapter; position is ignored, so all rows show the same nested
            // content.
            holder.itemRv.setLayoutManager(llyrm);
            CheckUserTaskAdapter adapter = new CheckUserTaskAdapter(context, lists);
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
                TextView itemCTaskCertificM = v.findViewById(R.id.item_c_task_certific_m);
                TextView itemCTaskDistM = v.findViewById(R.id.item_c_task_dist_m);
                TextView itemCTaskCarNormalTaskM = v.findViewById(R.id.item_c_task_carNormalTask_m);
                TextView itemCTaskTaskStartM = v.findViewById(R.id.item_c_task_taskStart_m);
                // onBindViewHolder dereferences itemRv, so the inflated row layout must contain a
                // RecyclerView with this id.
                itemRv = v.findViewById(2131298645);
                TextView itemCTaskTvT1m = v.findViewById(R.id.item_c_task_tv_t1m);

            }
        }
    }


    /**
     * Inner adapter over the shared list: its row count is the list's size and onBindViewHolder
     * sets nothing, so each row shows item_certific_c_user as inflated.
     */
    class CheckUserTaskAdapter extends RecyclerView.Adapter<CheckUserTaskAdapter.ViewHolder> {

        private Context context;
        private List<String> lists;

        public CheckUserTaskAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public CheckUserTaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_certific_c_user, parent, false);
            CheckUserTaskAdapter.ViewHolder viewHolder = new CheckUserTaskAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(CheckUserTaskAdapter.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View v) {
                super(v);
                TextView itemCUserSeqM = v.findViewById(R.id.item_c_user_seq_m);
                TextView itemCUserNameM = v.findViewById(R.id.item_c_user_name_m);
                TextView itemCUserValueM = v.findViewById(R.id.item_c_user_value_m);
            }
        }
    }
}
