/*
 * Declares a RecyclerView view holder whose single protected constructor passes null as the item
 * view.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import androidx.recyclerview.widget.RecyclerView;

public class TcmanageCUserActivity$ChooseUserAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected TcmanageCUserActivity$ChooseUserAdapter$ViewHolder() {
        super(null);
    }
}
