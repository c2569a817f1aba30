/*
 * Drives an answer sheet whose item count comes from setDataNum, not from the size of the question
 * list. A position past the end of the list, or holding an object of another type, is drawn as
 * unanswered and ignores taps. The caller refreshes single circles through the two notify methods
 * after moving between questions.
 */
package com.garsalix.drivertransport.examination.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.bean.PsyExamBean;

import java.util.List;

/**
 * 答题卡：每道题一个带题号的圆圈，已作答的题显示选中背景，只有已作答的题可以点击跳转。
 * 题目数量由 setDataNum 设置，题目列表可以是考试题（DaikaoAndHavetestCourseBean）或测评题（PsyExamBean）。
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    public interface OnTopicClickListener {
        void onClick(TopicViewHolder holder, int position);
    }

    private final LayoutInflater inflater;
    /**
     * Number of circles to show; it can differ from datas.size().
     */
    private int num;
    /**
     * Mixed list type so one adapter serves both question beans; isSelect checks each element's
     * type.
     */
    private List<?> datas;

    private OnTopicClickListener listener;

    public TopicAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return num;
    }

    /**
     * Both notify methods only redraw the given circle, so its selected state is read again from
     * datas.
     */
    public void notifyCurPosition(int position) {
        notifyItemChanged(position);
    }

    public void notifyPrePosition(int position) {
        notifyItemChanged(position);
    }

    /**
     * A count larger than the list is allowed; the extra circles stay unanswered until the list
     * grows.
     */
    public void setDataNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    public void setDatas(List<?> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 考试页面传入的题目列表；mark 与 examType 不影响答题卡的显示
     */
    public void setDatas(List<?> datas, long mark, long examType) {
        setDatas(datas);
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    /**
     * 该题是否已作答
     */
    private boolean isSelect(int position) {
        // Guards both a missing list and a position past its end, e.g. num 20 with 15 items makes
        // positions 15 to 19 unanswered.
        if (datas == null || position >= datas.size()) {
            return false;
        }
        Object item = datas.get(position);
        if (item instanceof DaikaoAndHavetestCourseBean.RowsBean) {
            return ((DaikaoAndHavetestCourseBean.RowsBean) item).isSelect();
        }
        if (item instanceof PsyExamBean.RowsBean) {
            return ((PsyExamBean.RowsBean) item).isSelect();
        }
        return false;
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, final int position) {
        // Numbers are 1-based, so position 0 shows "1".
        holder.tv_id.setText((position + 1) + "");
        if (isSelect(position)) {
            holder.tv_id.setBackgroundResource(R.drawable.shape_circle_btn_bg_select);
        } else {
            holder.tv_id.setBackgroundResource(R.drawable.shape_circle_btn_bg_unselect);
        }
        // The answered state is checked again at tap time, so a question answered after binding
        // becomes tappable without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect(position) && listener != null) {
                    listener.onClick(holder, position);
                }
            }
        });
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = this.inflater.inflate(R.layout.item_question, parent, false);
        return new TopicViewHolder(inflate);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_id;

        public TopicViewHolder(View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
        }
    }
}
