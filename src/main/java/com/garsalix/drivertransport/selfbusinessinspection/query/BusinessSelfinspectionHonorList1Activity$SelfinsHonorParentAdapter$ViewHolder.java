/*
 * Declares a RecyclerView.ViewHolder subclass with no fields or methods and a single protected
 * constructor that passes null as the item view.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import androidx.recyclerview.widget.RecyclerView;

public class BusinessSelfinspectionHonorList1Activity$SelfinsHonorParentAdapter$ViewHolder
        extends RecyclerView.ViewHolder {
    protected BusinessSelfinspectionHonorList1Activity$SelfinsHonorParentAdapter$ViewHolder() {
        super(null);
    }
}
