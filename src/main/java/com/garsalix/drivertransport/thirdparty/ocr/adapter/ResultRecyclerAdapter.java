/*
 * Shows a list of ResultItem key/value pairs in a RecyclerView, one row per list entry.
 * onCreateViewHolder inflates a row and its holder finds the key TextView and the value EditText
 * once. onBindViewHolder then fills those views from the item at each position. The adapter keeps
 * the caller's list by reference, so the count and the binding read whatever that list holds when
 * they run.
 */
package com.garsalix.drivertransport.thirdparty.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.thirdparty.ocr.model.ResultItem;

import java.util.List;

public class ResultRecyclerAdapter extends RecyclerView.Adapter<ResultRecyclerAdapter.ResultViewHolder> {

    private List<ResultItem> resultData;


    public ResultRecyclerAdapter(List<ResultItem> resultData) {
        this.resultData = resultData;
    }

    @Override
    public int getItemCount() {
        return resultData.size();
    }

    /**
     * Only swaps the list reference and raises no change notification itself, so rows already on
     * screen keep their old text until the adapter is notified.
     */
    public void updateResultData(List<ResultItem> resultData) {
        this.resultData = resultData;
    }

    @Override
    public void onBindViewHolder(ResultViewHolder viewHolder, int position) {
        final ResultItem item = resultData.get(position);
        // A null entry still counts in getItemCount, but its row is cleared and its value made
        // read-only.
        if (item == null) {
            viewHolder.keyText.setText("");
            viewHolder.valueText.setText("");
            viewHolder.valueText.setEnabled(false);
            return;
        }
        // Holders are recycled, so a row last bound to a null item would otherwise stay disabled
        // when it shows a real item.
        viewHolder.valueText.setEnabled(true);


        viewHolder.keyText.setText(item.getKeyStr());
        viewHolder.valueText.setText(item.getValueStr());
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131493700, parent, false);
        return new ResultViewHolder(view);
    }


    public class ResultViewHolder extends RecyclerView.ViewHolder {

        public TextView keyText;
        public EditText valueText;


        public ResultViewHolder(View itemView) {
            super(itemView);

            // The lookups happen once per holder, so each bind skips searching the view tree.
            keyText = (TextView) itemView.findViewById(R.id.key_text);
            valueText = (EditText) itemView.findViewById(R.id.value_text);
        }
    }
}
