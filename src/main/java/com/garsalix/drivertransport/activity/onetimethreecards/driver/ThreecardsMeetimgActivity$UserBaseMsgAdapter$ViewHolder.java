/*
 * Declares a RecyclerView.ViewHolder subclass whose only constructor is protected, takes no
 * arguments and passes null as the item view.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

import androidx.recyclerview.widget.RecyclerView;

public class ThreecardsMeetimgActivity$UserBaseMsgAdapter$ViewHolder extends RecyclerView.ViewHolder {

    protected ThreecardsMeetimgActivity$UserBaseMsgAdapter$ViewHolder() {
        super(null);
    }
}
