package com.garsalix.drivertransport.SubActivity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares no members beyond a protected constructor that passes null as the item view.
 */
public class SpecifiedLearningCourseDetailsAgainActivity$RatingAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected SpecifiedLearningCourseDetailsAgainActivity$RatingAdapter$ViewHolder() {
        super(null);
    }

}
