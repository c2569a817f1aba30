/*
 * RecyclerView adapter for the document-capture entries, binding each Item to a row with an icon,
 * title, text and completion mark. The visible count is the smaller of the data size and a fixed
 * cap, and a tap reports the row position to one optional listener.
 */
package com.garsalix.drivertransport.thirdparty.ocr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.thirdparty.ocr.model.Item;

import java.util.List;

/**
 * 证件拍摄入口列表：每项显示图标（或拍到的照片）、标题和说明，已拍摄的显示完成标记；
 * itemCount 为最多显示的项数
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ItemViewHolder> {

    private final Context mContext;
    private List<Item> mData;
    /**
     * A cap on the rows shown: with a cap of 3 and five items, only the first three appear.
     */
    private final int mItemCount;
    private OnItemClickListener mListener;

    public RecyclerAdapter(Context context, List<Item> data, int itemCount) {
        this.mContext = context;
        this.mData = data;
        this.mItemCount = itemCount;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 换成新的数据并刷新
     */
    public void notifyDataChanged(List<Item> data) {
        // The list reference is replaced rather than copied, so later changes to the caller's list
        // show up at the next bind.
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows. Otherwise the count is min(cap, size), so positions passed to
        // onBindViewHolder stay within both.
        return mData == null ? 0 : Math.min(mItemCount, mData.size());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ocr_type, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // Position is below getItemCount, so get() stays inside both the list and the cap.
        Item item = mData.get(position);
        holder.icon.setImageBitmap(item.getIconBitmap());
        holder.title.setText(item.getTitle());
        // A non-empty tip takes the place of the description, so one line shows the tip once it is
        // set and the description otherwise.
        holder.describe.setText(TextUtils.isEmpty(item.getTip()) ? item.getDescribe() : item.getTip());
        holder.complete.setVisibility(item.isPlusComplete() ? View.VISIBLE : View.GONE);
        // mListener is read when the click happens, so a listener set after binding still receives
        // clicks on rows that are already shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, position);
                }
            }
        });
    }

    /**
     * Looks the row's child views up once, when the holder is created, so binding does not search
     * the row again.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView describe;
        View complete;

        ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_ocr_icon);
            title = itemView.findViewById(R.id.tv_ocr_title);
            describe = itemView.findViewById(R.id.tv_ocr_describe);
            complete = itemView.findViewById(R.id.iv_ocr_complete);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
