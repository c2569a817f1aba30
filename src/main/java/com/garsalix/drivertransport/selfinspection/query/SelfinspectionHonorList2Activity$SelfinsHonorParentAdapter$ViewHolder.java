/*
 * Bare holder type with no fields; its protected constructor passes a null item view to
 * RecyclerView.ViewHolder.
 */
package com.garsalix.drivertransport.selfinspection.query;

import androidx.recyclerview.widget.RecyclerView;

public class SelfinspectionHonorList2Activity$SelfinsHonorParentAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected SelfinspectionHonorList2Activity$SelfinsHonorParentAdapter$ViewHolder() {
        super(null);
    }
}
