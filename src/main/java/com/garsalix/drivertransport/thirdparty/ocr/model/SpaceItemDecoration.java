/*
 * Adds spacing around each RecyclerView item: horizontal space on both sides, and vertical space
 * below every item and above the first only, so gaps between items are not doubled.
 */
package com.garsalix.drivertransport.thirdparty.ocr.model;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mVerticalSpace;
    private int mhorizontalSpace;

    public SpaceItemDecoration(int mVerticalSpace, int mhorizontalSpace) {
        this.mVerticalSpace = mVerticalSpace;
        this.mhorizontalSpace = mhorizontalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = mhorizontalSpace;
        outRect.right = mhorizontalSpace;
        outRect.bottom = mVerticalSpace;

        // With a vertical space of 10, item 0 gets 10 above and 10 below, and item 1 gets 0 above,
        // so each gap between items stays 10.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mVerticalSpace;
        }
    }
}
