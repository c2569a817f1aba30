/*
 * Connects a CheckUserActivity.SearchApt.ViewHolder to one inflated list row. The constructor
 * finds the four row views by id, checks their types and stores them in the holder. unbind nulls
 * those fields; because target is cleared on the first call, a second unbind throws
 * IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class CheckUserActivity$SearchApt$ViewHolder_ViewBinding implements Unbinder {
    private CheckUserActivity.SearchApt.ViewHolder target;

    public CheckUserActivity$SearchApt$ViewHolder_ViewBinding(CheckUserActivity.SearchApt.ViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or has another view
        // type, so item_check_user must contain all four views.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
        target.mCbCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_checkbox, "field 'mCbCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CheckUserActivity.SearchApt.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_phone = null;
        target.tv_name3 = null;
        target.mCbCheckbox = null;
    }
}
