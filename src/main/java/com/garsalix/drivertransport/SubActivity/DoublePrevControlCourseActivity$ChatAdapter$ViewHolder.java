package com.garsalix.drivertransport.SubActivity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes no item view; the super call receives null.
 */
public class DoublePrevControlCourseActivity$ChatAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected DoublePrevControlCourseActivity$ChatAdapter$ViewHolder(){
        super(null);
    }
}
