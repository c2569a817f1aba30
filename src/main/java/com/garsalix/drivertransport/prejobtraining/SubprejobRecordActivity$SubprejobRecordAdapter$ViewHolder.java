/*
 * RecyclerView.ViewHolder subclass with only a protected no-argument constructor and no fields.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SubprejobRecordActivity$SubprejobRecordAdapter$ViewHolder extends RecyclerView.ViewHolder {

  protected SubprejobRecordActivity$SubprejobRecordAdapter$ViewHolder() {
    super((View)null);
  }
}
