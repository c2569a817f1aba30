/*
 * Lists template texts in a RecyclerView and hands the tapped row's text to a listener set through
 * setOnItemClickListener. Each view holder is inflated once and then rebound with the text at its
 * current position.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.entity.UserTemp;

import java.util.List;

/**
 * 常用语模板列表：每行显示一条模板内容，点击把内容交给监听
 */
public class ItemuserTempAdapter extends RecyclerView.Adapter<ItemuserTempAdapter.TempViewHolder> {

    private final Context mContext;
    private final List<UserTemp> mList;
    /**
     * May stay null; taps are then ignored.
     */
    private ItemClickListener mListener;

    public ItemuserTempAdapter(Context context, List<UserTemp> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public TempViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_temp, parent, false);
        return new TempViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TempViewHolder holder, int position) {
        // The text is captured when the row is bound. The listener, by contrast, is looked up at
        // tap time, so it can be set or replaced after the rows exist.
        final String content = mList.get(position).getTempContent();
        holder.tvContent.setText(content);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClickListener(content);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and onBindViewHolder never reads it.
        return mList == null ? 0 : mList.size();
    }

    static class TempViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        TempViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_temp_content);
        }
    }

    public interface ItemClickListener {
        void onItemClickListener(String tempContent);
    }
}
