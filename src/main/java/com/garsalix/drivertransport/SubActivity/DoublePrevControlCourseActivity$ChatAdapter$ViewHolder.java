package com.garsalix.drivertransport.SubActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands the item view it is given to the base holder.
 */
public class DoublePrevControlCourseActivity$ChatAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected DoublePrevControlCourseActivity$ChatAdapter$ViewHolder(View itemView){
        super(itemView);
    }
}
