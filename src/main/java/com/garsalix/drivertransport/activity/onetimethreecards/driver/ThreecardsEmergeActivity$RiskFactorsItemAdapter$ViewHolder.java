/*
 * Declares a RecyclerView.ViewHolder subclass with one protected no-argument constructor that
 * hands null to the superclass as its item view.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

import androidx.recyclerview.widget.RecyclerView;

public class ThreecardsEmergeActivity$RiskFactorsItemAdapter$ViewHolder extends RecyclerView.ViewHolder {

    protected ThreecardsEmergeActivity$RiskFactorsItemAdapter$ViewHolder() {
        super(null);
    }
}
