/*
 * Shows a row of numbered circles, one per question, in a RecyclerView. Each circle is drawn
 * selected or unselected from the isSelect flag of the matching item. The number of circles comes
 * from setDataNum, not from the size of the list given to setDatas. Each data setter triggers a
 * full refresh, and the two notify methods redraw one position each. A tap goes to the registered
 * OnTopicClickListener only when the tapped item is selected.
 */
package com.garsalix.drivertransport.examination.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.QuestionInvestigationBean;

import java.util.List;

public class QuestionTopicAdapter extends RecyclerView.Adapter<QuestionTopicAdapter.TopicViewHolder> {


    public interface OnTopicClickListener {
        void onClick(TopicViewHolder holder, int position);
    }

    private final LayoutInflater inflater;
    /**
     * Item count shown by the adapter; it is separate from datas, so both setters have to be kept
     * consistent.
     */
    private int num;
    /**
     * When set, the list needs at least num entries, because onBindViewHolder indexes it by every
     * position from 0 to num-1.
     */
    private List<QuestionInvestigationBean.DataBean.UqItemListBean> datas;

    private OnTopicClickListener listener;

    public QuestionTopicAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        context.getResources();

    }

    @Override
    public int getItemCount() {
        return num;
    }


    /**
     * Used together with notifyPrePosition to redraw the new and old positions when the current
     * question moves, without redrawing every circle.
     */
    public void notifyCurPosition(int position){
        notifyItemChanged(position);

    }
    public void notifyPrePosition(int position){
        notifyItemChanged(position);
    }

    public void setDataNum(int num) {
        this.num = num;
        // A full refresh is needed because the count itself changes.
        notifyDataSetChanged();
    }

    public void setDatas(List<QuestionInvestigationBean.DataBean.UqItemListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, final int position) {
        // Labels are 1-based: position 0 shows "1" and position 9 shows "10".
        holder.tv_id.setText((position + 1) + "");
        // A null list draws every circle as unselected.
        if (datas != null && datas.get(position).isSelect()) {
            holder.tv_id.setBackgroundResource(R.drawable.shape_circle_btn_bg_select);
        } else {
            holder.tv_id.setBackgroundResource(R.drawable.shape_circle_btn_bg_unselect);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on unselected circles are ignored; a tap on a selected one calls the
                // listener, which has to be set by then.
                if (datas != null && datas.get(position).isSelect()) {
                    listener.onClick(holder, position);
                }
            }
        });
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = this.inflater.inflate(R.layout.item_question, parent, false);
        TopicViewHolder viewHolder = new TopicViewHolder(inflate);
        return viewHolder;
    }


    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_id;

        /**
         * tv_id is looked up once per holder and reused when the holder is rebound to another
         * position.
         */
        public TopicViewHolder(View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
        }
    }
}
