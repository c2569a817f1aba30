package com.garsalix.drivertransport.SubActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares no members beyond a protected constructor that hands its item view to the base holder.
 */
public class SpecifiedLearningCourseDetailsAgainActivity$RatingAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected SpecifiedLearningCourseDetailsAgainActivity$RatingAdapter$ViewHolder(View itemView) {
        super(itemView);
    }

}
