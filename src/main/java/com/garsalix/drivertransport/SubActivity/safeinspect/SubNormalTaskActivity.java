/*
 * Second-level screen that NormalTaskFragment passes to startActivity from an inner row's detail
 * link. Its layout, activity_sub_normal_task, supplies the title TextView and RecyclerView that
 * the view binding fills.
 */
package com.garsalix.drivertransport.SubActivity.safeinspect;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;

//二级页面
public class SubNormalTaskActivity extends TwoBaseAty {
    /**
     * Both fields are filled by SubNormalTaskActivity_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.item_sub_normal_task_tv_title)
    TextView itemSubNormalTaskTvTitle;
    @BindView(R.id.item_sub_normal_task_rv)
    RecyclerView itemSubNormalTaskRv;

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_normal_task;
    }
}
