/*
 * Declares a RecyclerView.ViewHolder subclass with no fields and a protected constructor that
 * passes null as its item view.
 */
package com.garsalix.drivertransport.SubActivity.safeinspect;

import androidx.recyclerview.widget.RecyclerView;

public class SubNormalTaskActivity$SubNormalTaskAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected SubNormalTaskActivity$SubNormalTaskAdapter$ViewHolder() {
        super(null);
    }
}
