/*
 * RecyclerView.ViewHolder subclass with only a protected no-argument constructor and no fields.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SubprejobRecordActivity$SubprejobLevelAdapter$ViewHolder extends RecyclerView.ViewHolder {

  protected SubprejobRecordActivity$SubprejobLevelAdapter$ViewHolder() {
    super((View)null);
  }
}
