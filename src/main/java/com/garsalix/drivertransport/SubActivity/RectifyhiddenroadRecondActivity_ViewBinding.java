/*
 * Binds the two required views of RectifyhiddenroadRecondActivity by id and sends img_hiddenback
 * taps to the activity's onClick. The tapped view is passed along so that the switch in onClick
 * can match its id. unbind clears both fields and the listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class RectifyhiddenroadRecondActivity_ViewBinding implements Unbinder {
  private RectifyhiddenroadRecondActivity target;

  private View view2131298424;

  public RectifyhiddenroadRecondActivity_ViewBinding(
      final RectifyhiddenroadRecondActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    view2131298424 = view;
    // Debounced so that a quick double tap on back runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_recond = Utils.findRequiredViewAsType(source, R.id.lv_recond, "field 'lv_recond'", ListView.class);
  }

  @Override
  public void unbind() {
    RectifyhiddenroadRecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_hiddenback = null;
    target.lv_recond = null;

    // Dropping the listener releases its reference to the activity.
    view2131298424.setOnClickListener(null);
    view2131298424 = null;
  }
}
